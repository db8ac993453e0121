/*
 * Supplies, on demand, one of two values from a lazily resolved ViewModelStoreOwner: its
 * ViewModelStore, or its default CreationExtras. These are the inputs androidx view-model lookup
 * takes besides a factory. The kind fixed at construction picks which value each invoke returns.
 * The Lazy is read on every call, so the owner is only resolved when the first value is requested.
 */
package app.review.listeners

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Even kinds yield the owner's view-model store, odd kinds its default creation extras
class ViewModelStoreProvider(private val owner: Lazy<Any?>, private val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The owner must be a ViewModelStoreOwner, or every branch throws ClassCastException. Kinds 0
     * to 28 follow the parity rule, so for example kind 7 yields creation extras.
     */
    override fun invoke(): Any? = when (kind) {
        // Reads the store from the owner on each invoke instead of caching it, so the current
        // owner's store is returned.
        0 -> (owner.value as ViewModelStoreOwner).viewModelStore
        // An owner without a default factory gets CreationExtras.Empty instead of null. An owner
        // with one gets the extras it provides.
        1 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        2 -> (owner.value as ViewModelStoreOwner).viewModelStore
        3 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        4 -> (owner.value as ViewModelStoreOwner).viewModelStore
        5 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        6 -> (owner.value as ViewModelStoreOwner).viewModelStore
        7 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        8 -> (owner.value as ViewModelStoreOwner).viewModelStore
        9 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        10 -> (owner.value as ViewModelStoreOwner).viewModelStore
        11 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        12 -> (owner.value as ViewModelStoreOwner).viewModelStore
        13 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        14 -> (owner.value as ViewModelStoreOwner).viewModelStore
        15 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        16 -> (owner.value as ViewModelStoreOwner).viewModelStore
        17 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        18 -> (owner.value as ViewModelStoreOwner).viewModelStore
        19 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        20 -> (owner.value as ViewModelStoreOwner).viewModelStore
        21 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        22 -> (owner.value as ViewModelStoreOwner).viewModelStore
        23 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        24 -> (owner.value as ViewModelStoreOwner).viewModelStore
        25 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        26 -> (owner.value as ViewModelStoreOwner).viewModelStore
        27 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        // Kind 28 is the last explicit store branch. Every kind past it, and every negative kind,
        // falls to the else branch and yields creation extras, so kind 30 or -2 returns extras
        // despite being even.
        28 -> (owner.value as ViewModelStoreOwner).viewModelStore
        else -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
