package X

import androidx.compose.ui.unit.LayoutDirection

// Stand-in for Compose foundation's border modifier node: its cache, width (dp), brush and shape;
// reached under this name from app/ui/callbacks/MultiActionLambda.kt (the border branch). Members
// used there only.
class r_2(@JvmField var t: Float, @JvmField var u: Any, @JvmField var v: OutlineShape) {
    @JvmField var s: n_2? = null

    /** A shape that gives its outline (L0.E_2, L0.G_2 or L0.F_2) for a packed size. */
    interface OutlineShape {
        fun createOutline_Pq9zytI(size: Long, layoutDirection: LayoutDirection, density: Any): Any
    }
}
