package app.ui.uploadimages

import com.elmerio.R
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.models.Product
import com.elmerio.models.Tag
import app.store.productscategory.CategoryParams
import com.elmerio.bases.BaseBottomSheetFragment

// Special offers: category or product item click callback.
class SpecialOfferItemClickCallback(
    private val index: Int,
    private val fragment: SpecialOfferSheetFragment,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        // Index 0 handles category tags and any other index handles products.
        when (index) {
            0 -> {
                // The item must match the index's type, or the cast throws ClassCastException.
                val tag = item as Tag
                // logging the category click.
                fragment.analyticsTracker.displayCategory(
                    "${tag.id}", "\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0637\u0644\u0628"
                )

                // No subtitle is set. The fragment's language words are carried with the category
                // arguments.
                val params = CategoryParams.newArguments(
                    title = tag.name,
                    subTitle = null,
                    tagId = tag.id,
                    languageWords = fragment.languageWords
                )

                // below code is to navigate when category is clicked.
                fragment.navigate(R.id.action_global_tagCategoryFragment, params, null)

                // below code is to dismiss the bottom sheet.
                fragment.dismissAllowingStateLoss()
            }
            else -> {
                val product = item as Product
                BaseBottomSheetFragment.navigateToProduct(fragment, product, null, 2)
                // In both branches the sheet closes after navigation is requested.
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
