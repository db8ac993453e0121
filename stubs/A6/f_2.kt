// Stand-in for a library internal reached under this shrunk name from two places: the MoEngage
// SDK's holder of its attribute handler (g), which ProductTaskRunnable's device-attribute task
// reads, and the holder of a yi.p0_2 (f) in app/ui/callbacks/MultiActionLambda.kt (case 4).
package A6

open class f_2(@JvmField val g: Any?) {
    open val f: Any get() = g!!
}
