/*
 * One-argument callback bound to a HomePageFragment; its kind selects the reaction to a home page
 * event. The events are a store scope change, or opening a blog article, product, web link, brand
 * or page. Most branches build a Bundle and navigate through navigateToDestinationWithDefaults to
 * a destination id. The scope branch instead has the view model fetch the current cart and then
 * updates the toolbar title. For the string-based branches, a null argument does nothing.
 */
package app.home.tasks

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.databinding.HomePageBinding as HomeBinding
import com.elmerio.R
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.BlogArticle
import com.elmerio.models.Brand
import com.elmerio.models.CartLatestType
import com.elmerio.models.Product
import com.elmerio.models.StoreScope
import app.coroutines.CoroutineLauncher
import kotlin.jvm.internal.Lambda
import app.util.BundleUtils

class HomePageLambda(
    private val fragment: HomePageFragment,
    private val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as StoreScope
                val model = fragment.viewModel
                val type = CartLatestType.CURRENT_CART
                // The current-cart request runs with HomeResponseHandler kind 2 handling its
                // result; on an ApplicationError, HomeErrorJob is launched in the view model's
                // scope.
                model.launchSafely(
                    model.cartRepository.getLatestCart(type),
                    HomeResponseHandler(model, 2),
                    { _: ApplicationError ->
                        CoroutineLauncher.launch(model.viewModelScope, null, null, HomeErrorJob(model, null), 3)
                    }
                )
                // The binding is nullable, so the location title is set only when it is present.
                val binding = fragment.binding as HomeBinding?
                binding?.toolbar?.setLocationTitle(scope.name)
            }
            1 -> {
                val blogArticle = p1 as BlogArticle
                // A missing article name or id becomes an empty string, so the destination always
                // receives both keys.
                val name = blogArticle.name ?: ""
                val id = blogArticle.id ?: ""
                val args = BundleUtils.bundleOf(
                    "arg_title" to name,
                    "article_id" to id
                )
                fragment.navigateToDestinationWithDefaults(
                    R.id.openBlogDetails,
                    args
                )
            }
            2 -> {
                val product = p1 as Product
                fragment.openProduct(product)
            }
            3 -> {
                val link = p1 as String?
                if (link != null) {
                    // Links containing the reset-password action text (case-sensitive) get
                    // close_webview false; all other links get true.
                    val closeWebView =
                        !link.contains(fragment.getString(R.string.str_reset_password_action), false)
                    val args = BundleUtils.bundleOf("url" to link, "close_webview" to closeWebView)
                    fragment.navigateToDestinationWithDefaults(
                        R.id.openWebView,
                        args
                    )
                }
            }
            4 -> {
                val brandId = p1 as String?
                if (brandId != null) {
                    // The brand id string is parsed as a Long, so a non-numeric id throws
                    // NumberFormatException. The title falls back to an empty string when the
                    // brand has no name.
                    val brand = Brand(brandId.toLong())
                    val args = BundleUtils.bundleOf(
                        "brand" to brand,
                        "arg_title" to (brand.name ?: "")
                    )
                    fragment.navigateToDestinationWithDefaults(
                        R.id.openBrandDetails,
                        args
                    )
                }
            }
            else -> {
                val page = p1 as String?
                if (page != null) {
                    // Pages always get an empty title; only the page id identifies them.
                    fragment.navigateToDestinationWithDefaults(
                        R.id.openPageDetails,
                        Bundle().apply {
                            putString("arg_title", "")
                            putString("page_id", page)
                        }
                    )
                }
            }
        }
    }
}
