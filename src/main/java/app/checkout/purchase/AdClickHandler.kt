/*
 * Routes a clicked ad to a destination picked by the name of its type. Category and offers ads
 * open the category screen, a page ad opens a static page, a product ad opens product details, and
 * an external_link ad opens a URL. Each navigation starts from the payment sheet, which is then
 * dismissed; an external link leaves the sheet open. Every branch, including a null or unknown
 * type, ends by resetting the ads view.
 */
package app.checkout.purchase

import android.os.Bundle

import app.store.productscategory.CategoryParams as CategoryArgs
import app.util.ElmerioUtils as AppUtils

import com.elmerio.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.models.AdModel
import com.elmerio.models.Product

import kotlin.jvm.internal.Lambda

/** `onAdClick` handler: opens the clicked ad's target, then puts [model] back into the ads view. */
class AdClickHandler(
    val adsView: AppAdsView,
    val fragment: PaymentSheetFragment,
    val model: AdModel,
) : Lambda<Unit>(1), Function1<AdModel, Unit> {
    override fun invoke(ad: AdModel) {
        // A null type or an unmatched name skips every branch but still reaches setData below.
        when (ad.type?.name) {
            "category" -> {
                adsView.analyticsEvents.displayCategory(
                    ad.type?.id.toString(),
                    "القائمة الجانبية",
                )
                // With a null type or id, the id string passed here is the text "null", not an
                // empty value.
                fragment.navigate(
                    R.id.action_global_categoryFragment,
                    CategoryArgs.create(
                        null, ad.type?.id.toString(), null, null, null, fragment.languageWords,
                        false, null, false, null, null,
                    ),
                    R.id.payment_sheet_fragment,
                )
                // The dismiss comes after the navigation request and does not throw if the sheet's
                // state has already been saved.
                fragment.dismissAllowingStateLoss()
            }
            "page" -> {
                val pageId = ad.type?.id.toString()
                val bundle = Bundle()
                bundle.putString("arg_title", "")
                bundle.putString("page_id", pageId)
                fragment.navigate(
                    R.id.action_global_staticPageFragment,
                    bundle,
                    R.id.payment_sheet_fragment,
                )
                fragment.dismissAllowingStateLoss()
            }
            "product" -> {
                // A missing type or id falls back to product id 0.
                BaseBottomSheetFragment.navigateToProduct(fragment,
                    Product(
                        id = ad.type?.id ?: 0,
                    ),
                    R.id.payment_sheet_fragment, 0,
                )
                fragment.dismissAllowingStateLoss()
            }
            "offers" -> {
                // Offers reuse the category screen, passing the literal "offers" where an ad id
                // would go.
                fragment.navigate(
                    R.id.action_global_categoryFragment,
                    CategoryArgs.create(
                        null, "offers", null, null, null, fragment.languageWords,
                        false, null, false, null, null,
                    ),
                    R.id.payment_sheet_fragment,
                )
                fragment.dismissAllowingStateLoss()
            }
            "external_link" -> AppUtils.openUrl(adsView.context, ad.type?.url ?: "")
        }
        // This uses the model captured at construction, not the clicked ad.
        adsView.setData(model)
    }
}
