// Stand-in for the fragment library's FragmentTransition (internal to the library), reached under its
// shrunk name from app/checkout/purchase/MultiTaskRunnable.kt: [a] its platform transition
// implementation, which this stand-in does not have. Members called there only.
package androidx.fragment.app

object D0_2 {
    @JvmField
    val a: Any? = null
}
