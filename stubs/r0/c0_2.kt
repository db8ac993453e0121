package r0

import android.content.Context
import android.view.View
import android.view.WindowManager

// Stand-in for a Compose/coroutines internal that the shrinker renamed; only the members that
// app.dispatch3.SwitchedLambda (else case) uses: the popup view, its window manager and layout params.
abstract class c0_2(context: Context) : View(context) {
    abstract val h: WindowManager
    abstract val i: WindowManager.LayoutParams

    abstract fun d(direction: Any?)
}
