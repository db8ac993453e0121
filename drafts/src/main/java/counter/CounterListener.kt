package counter

import android.view.View

/**
 * Dismisses a view, answering whether it could.
 */
interface CounterListener {
    fun dismissView(child: View): Boolean
}
