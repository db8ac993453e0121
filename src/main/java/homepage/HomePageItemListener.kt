package homepage

import app.home.tasks.OnChangeCategoriesBar
import app.ralbeZa.lambdas.OpenBookingAction
import app.ralbeZa.lambdas.OpenProductAction
import app.store.productscategory.CategoryParams
import com.elmerio.R
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.Product
import com.elmerio.models.StoreCategory

/**
 * Two-argument home page listener; kind decides how both arguments are read:
 * 0 a category tab was selected (the category and its position), 1 a product was tapped (the
 * product; the second argument is not used), 2 a collections section's "all" (its products and
 * title) and 3 one collection (its id and title).
 */
class HomePageItemListener(
    private val fragment: HomePageFragment,
    private val kind: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> fragment.handleAction(OnChangeCategoriesBar((p2 as Number).toInt(), p1 as StoreCategory))
            1 -> {
                val product = p1 as Product
                // A "booking" product opens as a booking, any other as a product.
                if (product.type == "booking") {
                    fragment.sendActionToParent(OpenBookingAction(product.id), false)
                } else {
                    fragment.sendActionToParent(OpenProductAction(product.id, false), false)
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val products = p1 as ArrayList<Product>
                fragment.navigateToDestination(
                    R.id.openProductsList,
                    CategoryParams.create(
                        title = p2 as String?, showAllType = "ChosenProducts", wordsModel = fragment.languageWords,
                        products = products
                    )
                )
            }
            else -> fragment.navigateToDestination(
                R.id.productsCategoryFragment,
                CategoryParams.create(title = p2 as String?, categoryId = p1?.toString(), wordsModel = fragment.languageWords)
            )
        }
    }
}
