// Stand-in for Compose ui's AndroidComposeView (its placement scope and the holder of its Android views); reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.host

import app.holders.LayoutNodeHolder
import android.content.Context
import android.view.ViewGroup

class LayoutHost(val placementScope: Any, val androidViewsHandler: ViewsHandler) {

    /** The group of Android views inside the composition, both ways by layout node. */
    abstract class ViewsHandler(context: Context) : ViewGroup(context) {
        val layoutNodeToHolder = HashMap<Any?, LayoutNodeHolder>()
        val holderToLayoutNode = HashMap<LayoutNodeHolder, Any?>()
    }
}
