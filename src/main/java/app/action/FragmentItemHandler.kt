/*
 * Routes a UiAction from a one-argument callback by kind. Kind 0 handles it in the fragment, 1
 * sends it to the activity, 2 sends it to the parent, and any other value sends it to the child.
 */
package app.action

import com.elmerio.bases.BaseFragment

class FragmentItemHandler(val fragment: BaseFragment<*, *>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // In every branch, a null argument fails at !! and a non-UiAction argument fails at
            // the cast, before any dispatch.
            0 -> fragment.handleAction((p1 as UiAction?)!!)
            1 -> fragment.sendActionToActivity((p1 as UiAction?)!!)
            2 -> fragment.sendActionToParent((p1 as UiAction?)!!, false)
            else -> fragment.sendActionToChild((p1 as UiAction?)!!)
        }
    }
}
