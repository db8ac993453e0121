// Stand-in for the fragment library's transition bookkeeping of one fragment (internal to the
// library), reached under its shrunk name from app/checkout/purchase/MultiTaskRunnable.kt: [c] the
// fragment's transition state, with the shared-element callback its enter transition uses.
// Members called there only.
package androidx.fragment.app

import androidx.core.app.SharedElementCallback

class Q0_2(@JvmField val c: TransitionState) {
    class TransitionState {
        var enterTransitionCallback: SharedElementCallback? = null
    }
}
