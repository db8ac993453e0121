package X

import L0.CanvasImpl
import L0.e_2
import L0.h_2
import N0.b_2

// Stand-in for Compose foundation's border cache (bitmap, its canvas, draw scope and path, each made
// on first use); reached under this name from app/ui/callbacks/MultiActionLambda.kt.
class n_2 {
    @JvmField var a: e_2? = null
    @JvmField var b: CanvasImpl? = null
    @JvmField var c: b_2? = null
    @JvmField var d: h_2? = null
}
