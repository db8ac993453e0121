package callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import material.DrawerController

/**
 * An accessibility action chosen by [index]. 22 closes the drawer [first] in the scope [second];
 * the action reports that it was handled.
 */
class IndexedAction(private val index: Int, private val first: Any?, private val second: Any?) : () -> Boolean {
    override fun invoke(): Boolean {
        when (index) {
            22 -> {
                val drawer = first as DrawerController
                (second as CoroutineScope).launch { drawer.close() }
            }
        }
        return true
    }
}
