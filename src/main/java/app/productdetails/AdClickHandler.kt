/*
 * Routes a tapped ad to a destination chosen by its type name: category and offers open the
 * product category screen, product opens a product page, page opens an info page, and
 * external_link opens a URL. Each navigation passes the product details destination as its last
 * argument. An ad with no type, or with an unmatched name, does nothing.
 */
package app.productdetails

import androidx.core.os.bundleOf
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.AdModel
import com.elmerio.models.Product
import app.store.productscategory.CategoryParams
import app.util.ElmerioUtils as AppUtils

class AdClickHandler(
    private val view: AppAdsView,
    private val fragment: ProductDetailsFragment
) : (AdModel) -> Unit {
    override fun invoke(ad: AdModel) {
        // An ad with a null type returns here before any analytics or navigation.
        val type = ad.type ?: return
        when (type.name) {
            "category" -> {
                // Only the category branch logs an analytics event before it navigates.
                view.analyticsEvents.displayCategory(type.id.toString(), "القائمة الجانبية")
                fragment.navigateToDestination(
                    R.id.productsCategoryFragment,
                    CategoryParams.createBundle(
                        categoryType = type.id.toString(),
                        languageWords = fragment.languageWords
                    ),
                    R.id.productDetailsFragment
                )
            }

            "product" -> {
                // A null id falls back to 0L, so a product with id 0 is opened instead of the tap
                // being ignored.
                fragment.openProduct(
                    product = Product(id = type.id ?: 0L),
                    requestCode = R.id.productDetailsFragment
                )
            }

            "external_link" -> AppUtils.openUrl(view.context, type.url ?: "")

            "page" -> fragment.navigateToDestination(
                R.id.pageInfoFragment,
                bundleOf(
                    "arg_title" to "",
                    "page_id" to type.id.toString()
                ),
                R.id.productDetailsFragment
            )
            "offers" -> fragment.navigateToDestination(
                R.id.productsCategoryFragment,
                CategoryParams.createBundle(
                    categoryType = "offers",
                    languageWords = fragment.languageWords
                ),
                R.id.productDetailsFragment
            )
        }
    }
}
