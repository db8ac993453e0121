// Stand-in for androidx.fragment's transition effect (its transition implementation and the seek
// controller of a started transition), which the library keeps internal; reached under this shrunk
// name from app/lambdas/SwitchLambda.kt (case 10) and app/checkout/purchase/MultiTaskRunnable.kt
// (case 22: whether it pops (o) and its shared elements (n)). Members called there only.
package androidx.fragment.app

class p_2(
    @JvmField val f: FragmentTransitionImpl,
) {
    /** The seek controller of the running transition; null until the transition starts. */
    @JvmField
    var q: Any? = null

    /** Whether the transition is a pop. */
    @JvmField
    var o: Boolean = false

    /** The shared elements of the transition. */
    @JvmField
    var n: Any? = null
}
