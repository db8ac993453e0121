// Stand-in for an internal of the OneSignal SDK's in-app message display (not usable here): the
// update of its view-colour animation under its shrunk name, reached from app.util.AnimationUpdateListener.
package com.onesignal.inAppMessages.internal.display.impl

import android.animation.ValueAnimator
import android.view.View

object h_2 {
    @JvmStatic
    fun a(view: View, animation: ValueAnimator) {
        (animation.animatedValue as? Int)?.let { view.setBackgroundColor(it) }
    }
}
