/*
 * Resolves the lazily created ViewModelStoreOwner on each call and returns either its view model
 * store or its creation extras, depending on the tag.
 */
package app.gifting.cities

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras

class ViewModelStoreLambda(
    val lazyViewModel: Lazy<*>,
    val tag: Int
) : () -> Any? {
    // Even tags give the owner's store, all others its default creation extras.
    override fun invoke(): Any? {
        return when (tag) {
            // Only the even tags 0 through 28 are listed; an even tag such as 30 falls through to
            // the extras branch.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> (lazyViewModel.value as ViewModelStoreOwner).viewModelStore
            else -> {
                val owner = lazyViewModel.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                // Owners without a default factory get the empty extras object instead of null.
                if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else EmptyCreationExtras
            }
        }
    }
}
