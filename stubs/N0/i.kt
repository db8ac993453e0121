package N0

// Stand-in for Compose ui-graphics' Stroke draw style, built through its default-argument
// constructor (mask bits 2, 4, 8: miter, cap and join take their defaults); reached under this name
// from app/ui/callbacks/MultiActionLambda.kt. Members used there only.
class i(@JvmField val a: Float, miter: Float, cap: Int, join: Int, mask: Int) : f_2() {
    @JvmField val b: Float = if (mask and 2 != 0) 4.0f else miter
    @JvmField val c: Int = if (mask and 4 != 0) 0 else cap
    @JvmField val d: Int = if (mask and 8 != 0) 0 else join
}
