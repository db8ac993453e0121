/*
 * Handles two kinds of event for the tags sheet: kind 0 closes it, and any other kind passes the
 * Tag to tagsSheetCallback and then dismisses.
 */
package app.callbacks

import android.view.View
import com.elmerio.features.store.productDetails.subControllers.ProductTagsBottomSheetFragment
import com.elmerio.models.Tag

class ProductTagsClickLambda(private val fragment: ProductTagsBottomSheetFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks the argument's type, and the view itself is not used.
                p1 as View
                fragment.dismissAllowingStateLoss()
            }
            else -> {
                val tag = p1 as Tag
                fragment.tagsSheetCallback?.invoke(tag)
                fragment.dismiss()
            }
        }
    }
}
