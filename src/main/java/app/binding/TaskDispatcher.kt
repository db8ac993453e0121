package app.binding

import com.elmerio.features.ralbeZaFragment.RalbeZaFragment

/**
 * A task posted to the main looper for the store host, picked by [kind]; 26: the cart is loaded
 * again (after the cart tab was selected).
 */
class TaskDispatcher(private val target: Any?, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            26 -> (target as RalbeZaFragment).viewModel.loadInitialData()
        }
    }
}
