/*
 * Applies a chosen sort option by storing its id as the fragment's sortId, with a null id becoming
 * empty, and then calling loadSelected to reload.
 */
package app.store.comments

import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.models.ProductsCategory

class SortOptionSelectedLambda(
    private val fragment: AllCommentsSheetFragment,
) : (ProductsCategory.SortOption) -> Unit {

    override fun invoke(arg: ProductsCategory.SortOption) {
        with(fragment) {
            sortId = arg.id.orEmpty()
            loadSelected()
        }
    }
}
