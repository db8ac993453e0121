package X

import android.widget.EdgeEffect

// Stand-in for Compose foundation's Android edge-effect overscroll: its container size (packed) and
// its edge effects; reached under this name from app/ui/callbacks/MultiActionLambda.kt (case 28).
// Members used there only.
abstract class h_2 {
    @JvmField var p: Long = 0L
    abstract val c: EdgeEffect
    abstract val d: EdgeEffect
    abstract val e: EdgeEffect
    abstract val f: EdgeEffect
    abstract val h: EdgeEffect
    abstract val i: EdgeEffect
    abstract val j: EdgeEffect
    abstract val k: EdgeEffect

    /** Called once the effects took a new size. */
    abstract fun i()

    /** Called once the effects took a new size, after [i]. */
    abstract fun e()
}
