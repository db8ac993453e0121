/*
 * Suspends until the fragment's language data store emits its first language, then reports whether
 * it is right-to-left, treating a missing rtl flag as false.
 */
package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class LanguageRtlCheckLambda(
    val fragment: ProductDetailsFragment,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(parameter: CoroutineScope): Boolean {
        return fragment.languageDataStore
            .observeLanguage()
            .first()
            .rtl ?: false
    }
}
