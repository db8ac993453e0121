package app.store.productscategory

import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment.Companion.attachLayoutListener
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment.Companion.attachScrollListener
import com.elmerio.models.Product

/**
 * Kinds 0 and 1: a tap on a grid card (product) or a list row (product, view) opens the product.
 * Kind 2: the layout tabs of the sort bar (ArrangeSortView: 0 the grid's icon, 1 the list's); position 0 shows the grid, any other the list.
 */
class ProductsCategoryLambda(
    private val fragment: ProductsCategoryFragment,
    private val kind: Int
) : (Any?) -> Unit, (Product, Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            2 -> if ((p1 as Number).toInt() == 0) fragment.attachLayoutListener() else fragment.attachScrollListener()
            else -> fragment.openProduct(p1 as Product)
        }
    }

    override fun invoke(product: Product, view: Any?) = fragment.openProduct(product)
}
