package app.brand.details

import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import com.elmerio.models.Product

/**
 * Kind 0 opens the clicked product; any other kind switches the list type
 * from the selected arrange tab (0 or 1).
 */
class BrandProductClickHandler(
    private val fragment: BrandDetailsFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * p1 is a Product for kind 0, otherwise a tab position Number.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> fragment.navigateToProduct(p1 as Product)
            else -> when ((p1 as Number).toInt()) {
                // Tab positions other than 0 or 1 are ignored.
                0 -> fragment.updateListType(false)
                1 -> fragment.updateListType(true)
            }
        }
    }
}
