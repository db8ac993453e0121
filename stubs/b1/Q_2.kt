// Stand-in for Compose UI's Android composition locals under the name the shrinker gave them: [f] is
// the local of the hosting View (the real LocalView). Read by app/sizeguide/CompositeLambda.kt
// (case 21), which walks that view's parents.
package b1

import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalView

object Q_2 {
    @JvmField val f: ProvidableCompositionLocal<View> = LocalView
}
