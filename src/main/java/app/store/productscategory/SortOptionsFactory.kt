/*
 * Builds the five sort options. Each has a position, a fixed sort key and a label looked up in the
 * fragment's categories language page.
 */
package app.store.productscategory

import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.ProductsCategory

class SortOptionsFactory(
    private val fragment: ProductsCategoryFragment
) : () -> ArrayList<ProductsCategory.SortOption> {

    override fun invoke(): ArrayList<ProductsCategory.SortOption> =
        arrayListOf(
            ProductsCategory.SortOption(
                0,
                "ourSuggest",
                fragment.languageWords.pages.categories["sort_by_suggestions"]
            ),
            ProductsCategory.SortOption(
                1,
                "bestSell",
                fragment.languageWords.pages.categories["sort_by_sales"]
            ),
            ProductsCategory.SortOption(
                2,
                "topRated",
                fragment.languageWords.pages.categories["sort_by_rating"]
            ),
            ProductsCategory.SortOption(
                3,
                "priceFromTopToLow",
                fragment.languageWords.pages.categories["sort_by_price_za"]
            ),
            ProductsCategory.SortOption(
                4,
                "priceFromLowToTop",
                fragment.languageWords.pages.categories["sort_by_price_az"]
            )
        )
}
