package I0

import androidx.compose.ui.unit.LayoutDirection

// Stand-in for Compose ui's CacheDrawScope (its density, its cache parameters and onDrawWithContent);
// reached under this name from app/ui/callbacks/MultiActionLambda.kt. Members called there only.
interface c_2 {
    /** Density. */
    fun c(): Float

    /** What the cache is built for. */
    val d: Params

    /** The result that draws with [block] (given the content draw scope). */
    fun a(block: Function1<androidx.compose.ui.graphics.drawscope.ContentDrawScope, Unit>): f_2

    interface Params {
        /** Size, packed. */
        fun g(): Long

        val layoutDirection: LayoutDirection
    }
}
