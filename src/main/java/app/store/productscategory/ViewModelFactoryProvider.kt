/*
 * Supplies a ViewModel factory for a store owner that is resolved lazily. The owner is read only
 * when the provider is invoked.
 */
package app.store.productscategory

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment

class ViewModelFactoryProvider(
    private val fragment: ProductsCategoryFragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
    private val factoryIndex: Int
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here resolves the lazy owner on the first call, not before.
        val owner = lazyOwner.value
        // Both indices use the owner's default factory, falling back to the fragment's.
        return when (factoryIndex) {
            // An owner that does not implement HasDefaultViewModelProviderFactory, or gives no
            // factory, falls back to the fragment's own default factory.
            0 -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory

            else -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }
}
