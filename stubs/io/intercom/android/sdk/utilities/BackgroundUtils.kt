// Stand-in for the Intercom SDK's BackgroundUtils (see io/intercom/android/sdk/Intercom.kt): the
// background-colour animation update under its shrunk name.
package io.intercom.android.sdk.utilities

import android.animation.ValueAnimator
import android.view.View

object BackgroundUtils {
    @JvmStatic
    fun a(view: View, animation: ValueAnimator) {
        (animation.animatedValue as? Int)?.let { view.setBackgroundColor(it) }
    }
}
