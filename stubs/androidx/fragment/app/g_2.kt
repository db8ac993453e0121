// Stand-in for the fragment library's DefaultSpecialEffectsController animation info (internal to the
// library), reached under its shrunk name from app/checkout/purchase/MultiTaskRunnable.kt: [c] is
// its special effect, whose controller [a] completes it (c(info)). Members called there only.
package androidx.fragment.app

class g_2(@JvmField val c: SpecialEffect) {
    class SpecialEffect(@JvmField val a: Controller)

    fun interface Controller {
        fun c(info: g_2)
    }
}
