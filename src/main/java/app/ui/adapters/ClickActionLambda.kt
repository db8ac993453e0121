/*
 * Runs one click or update action picked by parameterCount, using the position and target fixed at
 * construction. The codes 0, 2, 3, 4 and 6 treat the argument as a clicked View and pass the row
 * at position from the target adapter to that adapter's callback. Code 1 inserts the target
 * collection into the list it receives, and code 5 stores the argument into the target array. Any
 * other code runs branch selection on a BranchSelectionAdapter.
 */
package app.ui.adapters

import adapters.TagAdapter
import adapters.TagBlogAdapter
import android.view.View
import app.blogarticle.handlers.BlogArticleClickHandler
import app.api.CartFlow
import app.home.PhotosSliderAdapter
import app.util.ShowViewRunnable
import branch.BranchSelectionAdapter
import com.elmerio.models.Branch
import kotlin.jvm.internal.Lambda

/**
 * Each branch casts target to its own type, so a target of the wrong type throws
 * ClassCastException when the action runs, not when it is built.
 */
class ClickActionLambda(val position: Int, val parameterCount: Int, val target: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Fixes the code at 1, so invoking the result inserts elements into the list it is given.
     */
    constructor(position: Int, elements: Collection<*>) : this(position, 1, elements)

    /**
     * Every branch returns Unit except code 1, which returns the Boolean from addAll.
     */
    override fun invoke(p1: Any?): Any? {
        when (parameterCount) {
            0 -> {
                p1 as View
                val adapter = target as MultiTypeAdapter
                // The row is read from adapter.items when the click happens, not when the row was
                // bound. A null callback makes the click do nothing.
                val clickCallback = adapter.clickCallback as BlogArticleClickHandler?
                if (clickCallback != null) {
                    clickCallback.invoke(adapter.items[position])
                }
                return Unit
            }

            1 -> {
                val list = p1 as MutableList<Any?>
                val elements = target as Collection<Any?>
                // Elements at and after position shift right, so position must lie in
                // 0..list.size. Example: inserting [x] into [a, b] at position 1 gives [a, x, b].
                return list.addAll(position, elements)
            }

            2 -> {
                p1 as View
                val adapter = target as TagBlogAdapter
                val callback = adapter.placeholder as ((Any?) -> Any?)?
                if (callback != null) {
                    callback.invoke(adapter.items[position])
                }
                return Unit
            }

            3 -> {
                p1 as View
                val adapter = target as TagAdapter
                val itemClickListener = adapter.itemClickListener as ((Any?) -> Any?)?
                if (itemClickListener != null) {
                    itemClickListener.invoke(adapter.tags[position])
                }
                return Unit
            }

            4 -> {
                p1 as View
                val adapter = target as TagBlogAdapter
                val callback = adapter.placeholder as ((Any?) -> Any?)?
                if (callback != null) {
                    callback.invoke(adapter.items[position])
                }
                return Unit
            }

            5 -> {
                val category = p1 as CartFlow?
                val flowArray = target as Array<CartFlow?>
                // Writes to index position + 1, so the array must be longer than position + 1.
                // Position 0 writes index 1.
                flowArray[position + 1] = category
                return Unit
            }

            6 -> {
                p1 as View
                val adapter = target as PhotosSliderAdapter
                // Passes the row index, not the row's item.
                adapter.clickHandler?.invoke(position)
                return Unit
            }

            else -> {
                val view = p1 as View
                val adapter = target as BranchSelectionAdapter
                val branches = adapter.branches
                // Clear the previously selected branch before selecting the clicked one
                val selectedBranch = branches.firstOrNull { (it as Branch).id == adapter.selectedBranchId } as Branch?
                selectedBranch?.isSelected = false

                val branch2 = branches[position] as Branch
                branch2.isSelected = true
                // Stores the id so the next click can find this branch and clear it.
                adapter.selectedBranchId = (branches[position] as Branch).id

                val clickListener = adapter.clickListener
                if (clickListener != null) {
                    clickListener.invoke(branches[position])
                }
                // Rebinds every row after the flags change, so the old and new selections both
                // redraw.
                adapter.notifyDataSetChanged()
                view.apply { postDelayed(ShowViewRunnable(this, 0), 0L) }

                return Unit
            }
        }
    }
}
