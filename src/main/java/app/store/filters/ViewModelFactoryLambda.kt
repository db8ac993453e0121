/*
 * Supplies the ViewModelProvider.Factory used for a view model scoped to the lazily resolved
 * owner.
 */
package app.store.filters

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.elmerio.features.store.filter.FiltersBottomSheetFragment

class ViewModelFactoryLambda(
    private val fragment: FiltersBottomSheetFragment,
    private val owner: Lazy<ViewModelStoreOwner>,
    private val id: Int
) : Function0<ViewModelProvider.Factory> {
    // Prefers the owner's default factory, falling back to the fragment's
    override fun invoke(): ViewModelProvider.Factory {
        when (id) {
            0 -> {
                // Reading owner.value resolves the Lazy, so the owner is first obtained when a
                // factory is requested. An owner without a default factory yields the fragment's
                // factory instead.
                return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            }
            else -> {
                return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            }
        }
    }
}
