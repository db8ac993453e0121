package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsFragment
import adapters.SectionType as ProductSection

/**
 * Passes a valid product id on to the "maybe you like" section when the screen shows that section.
 */
class MaybeYouLikeCallback(
    private val fragment: ProductDetailsFragment
) : suspend (Long) -> Unit {

    override suspend fun invoke(id: Long) {
        // Ids 0 and -1 are ignored.
        if (!listOf(0L, -1L).contains(id)) {
            val adapter = fragment.sectionsAdapter
            // Nothing is requested unless the adapter lists the section. A null handler also does
            // nothing.
            if (adapter.sections.firstOrNull { it == ProductSection.MaybeYouLikeProducts } != null) {
                adapter.onMaybeYouLikeProducts?.invoke(id)
            }
        }
    }
}
