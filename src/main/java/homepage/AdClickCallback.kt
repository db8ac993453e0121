package homepage

import android.os.Bundle
import app.store.productscategory.CategoryParams
import app.util.ElmerioUtils as AppUtils
import com.elmerio.R
import com.elmerio.bases.BaseFragment
import com.elmerio.models.AdModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product

/**
 * The home toolbar's ad, or the store's banner over the page [fragment], was tapped: it opens the
 * ad's target by its type name, as the other screens' ad handlers do. Ads without a type, and
 * unknown names, open nothing.
 */
class AdClickCallback(private val fragment: BaseFragment<*, *>, private val languageWords: LanguageWords) : (AdModel) -> Unit {
    override fun invoke(ad: AdModel) {
        val type = ad.type ?: return
        when (type.name) {
            "category" -> fragment.navigateToDestination(
                R.id.productsCategoryFragment,
                CategoryParams.createBundle(type.id.toString(), languageWords)
            )
            "offers" -> fragment.navigateToDestination(
                R.id.productsCategoryFragment,
                CategoryParams.createBundle("offers", languageWords)
            )
            // A null id falls back to product 0, as the other ad handlers do.
            "product" -> fragment.openProduct(Product(id = type.id ?: 0L))
            "page" -> fragment.navigateToDestination(
                R.id.pageInfoFragment,
                Bundle().apply {
                    putString("arg_title", "")
                    putString("page_id", type.id.toString())
                }
            )
            "external_link" -> AppUtils.openUrl(fragment.requireContext(), type.url ?: "")
        }
    }
}
