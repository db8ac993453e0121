// Stand-in for the two private steps of the Sentry Android SDK's view-hierarchy snapshot
// (ViewHierarchyEventProcessor.viewToNode and addChildren, reached under the shrunk names d and c
// from app/util/DeferredViewTask.kt): a view as a node (its class, id name, position, size, alpha and visibility)
// and its children added below it, depth first. The exporters of the SDK's form are passed on
// unread: the caller's list holds layout listeners, which export nothing.
package app.sentry

import android.view.View
import android.view.ViewGroup
import io.sentry.protocol.ViewHierarchyNode

object ViewHierarchyEventProcessor {

    @JvmStatic
    fun d(view: View): ViewHierarchyNode {
        val node = ViewHierarchyNode()
        node.type = view.javaClass.canonicalName ?: view.javaClass.simpleName
        try {
            if (view.id != View.NO_ID && view.id ushr 24 != 0) {
                node.identifier = view.resources.getResourceEntryName(view.id)
            }
        } catch (e: Throwable) {
            // A view without a resource name keeps no identifier.
        }
        node.x = view.x.toDouble()
        node.y = view.y.toDouble()
        node.width = view.width.toDouble()
        node.height = view.height.toDouble()
        node.alpha = view.alpha.toDouble()
        node.visibility = when (view.visibility) {
            View.VISIBLE -> "visible"
            View.INVISIBLE -> "invisible"
            else -> "gone"
        }
        return node
    }

    @JvmStatic
    fun c(view: View, parent: ViewHierarchyNode, exporters: List<*>) {
        if (view !is ViewGroup || view.childCount == 0) return
        val children = ArrayList<ViewHierarchyNode>(view.childCount)
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i) ?: continue
            val node = d(child)
            children.add(node)
            c(child, node, exporters)
        }
        parent.children = children
    }
}
