package callbacks

import app.store.productscategory.CategoryParams
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment

/**
 * The products-category screen's lazily read arguments (see CategoryParams): 0 the chosen products,
 * 1 whether sorting is offered, 2 the product ids, 3 the sub-categories shown as tabs.
 */
class FragmentLazyLambda(private val fragment: ProductsCategoryFragment, private val kind: Int) : () -> Any? {
    @Suppress("DEPRECATION")
    override fun invoke(): Any? {
        val args = fragment.arguments
        return when (kind) {
            0 -> args?.getSerializable(CategoryParams.KEY_PRODUCTS)
            1 -> args?.getBoolean(CategoryParams.KEY_SORT_ENABLED, false) ?: false
            2 -> args?.getSerializable(CategoryParams.KEY_PRODUCT_IDS)
            else -> args?.getSerializable(CategoryParams.KEY_CATEGORIES)
        }
    }
}
