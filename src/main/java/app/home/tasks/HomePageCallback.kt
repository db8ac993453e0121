package app.home.tasks

import app.ralbeZa.lambdas.OpenBookingAction
import app.ralbeZa.lambdas.OpenItemAction
import app.ralbeZa.lambdas.CartItemAction
import app.store.productscategory.CategoryParams
import com.elmerio.R
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.Product
import com.elmerio.models.StoreCategory
import kotlin.jvm.internal.Lambda

/**
 * Two-argument home page callback; kind decides how both arguments are cast and where the user is
 * sent.
 */
class HomePageCallback(
    private val fragment: HomePageFragment,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val category = p1 as StoreCategory
                // Any Number is accepted and converted to Int, for example 3L becomes 3.
                val position = (p2 as Number).toInt()
                val action = OnChangeCategoriesBar(position, category)
                fragment.handleAction(action)
            }
            1 -> {
                val products = p1 as ArrayList<Product>
                val title = p2 as String?
                if (fragment.context != null) {
                    fragment.navigateToDestinationWithDefaults(
                        R.id.openProductsList, CategoryParams.buildArguments(
                            title, null, "ChosenProducts", null, null, fragment.languageWords, false,
                            products, false, null, null
                        )
                    )
                }
            }
            2 -> {
                val id = (p1 as Number).toLong()
                val feature = p2 as Boolean
                fragment.sendActionToParent(OpenItemAction(id, feature), false)
            }
            else -> {
                val id = (p1 as Number).toLong()
                // Only the exact string "booking" opens a booking; null or any other value adds
                // the product to the cart.
                if (p2 as String? == "booking") {
                    fragment.sendActionToParent(OpenBookingAction(id), false)
                } else {
                    fragment.sendActionToParent(CartItemAction(id, true), false)
                }
            }
        }
    }
}
