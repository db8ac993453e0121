// Stand-in for androidx.fragment's internal runnable run when a seeked transition has animated back
// to its start; reached under this shrunk name from app/lambdas/SwitchLambda.kt (case 10, kind 1).
package androidx.fragment.app

import android.view.ViewGroup

class e_2(
    private val kind: Int,
    private val effect: p_2,
    private val container: ViewGroup,
) : Runnable {
    /** The transition is over: its seek controller is dropped. */
    override fun run() {
        effect.q = null
    }
}
