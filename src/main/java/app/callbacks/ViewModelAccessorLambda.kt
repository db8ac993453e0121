/*
 * Supplies the two values a lazily created view model needs from its owner: even kinds from 0 to
 * 28 return the owner's ViewModelStore, and odd kinds and every other value return its default
 * CreationExtras. Reading lazy.value creates the owner on first use if the Lazy has not been
 * initialised yet. Each pair of kinds repeats the same two expressions, so callers differ only in
 * the number they pass.
 */
package app.callbacks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * lazy is typed Lazy<*>, so the owner's type is checked by a cast on each call, not at
 * construction.
 */
class ViewModelAccessorLambda(private val lazy: Lazy<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // This is a plain cast, so a value that is not a ViewModelStoreOwner throws
            // ClassCastException.
            0 -> (lazy.value as ViewModelStoreOwner).viewModelStore
            // The safe cast lets owners without a default factory fall back, for example kind 1 on
            // a plain ViewModelStoreOwner yields CreationExtras.Empty.
            1 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            2 -> (lazy.value as ViewModelStoreOwner).viewModelStore
            3 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            4 -> (lazy.value as ViewModelStoreOwner).viewModelStore
            5 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            6 -> (lazy.value as ViewModelStoreOwner).viewModelStore
            7 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            8 -> (lazy.value as ViewModelStoreOwner).viewModelStore
            9 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            10 -> (lazy.value as ViewModelStoreOwner).viewModelStore
            11 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            12 -> (lazy.value as ViewModelStoreOwner).viewModelStore
            13 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            14 -> (lazy.value as ViewModelStoreOwner).viewModelStore
            15 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            16 -> (lazy.value as ViewModelStoreOwner).viewModelStore
            17 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            18 -> (lazy.value as ViewModelStoreOwner).viewModelStore
            19 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            20 -> (lazy.value as ViewModelStoreOwner).viewModelStore
            21 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            22 -> (lazy.value as ViewModelStoreOwner).viewModelStore
            23 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            24 -> (lazy.value as ViewModelStoreOwner).viewModelStore
            25 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            26 -> (lazy.value as ViewModelStoreOwner).viewModelStore
            27 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            // Kind 28 is the last store case, and 29 and any unlisted value, negative ones
            // included, fall to the extras branch below.
            28 -> (lazy.value as ViewModelStoreOwner).viewModelStore
            else -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
