/*
 * Supplies the two inputs a lazily created view model needs from its owner: the ViewModelStore and
 * the CreationExtras. The owner comes from viewModelLazy and is computed on the first read of
 * value if not already, so building this supplier does not create the owner.
 */
package app.orders

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreLambda(val viewModelLazy: Lazy<Any?>, val caseIndex: Int) : Function0<Any?> {

    // Even indexes up to 22 supply the view model store, every other index the default creation extras
    override fun invoke(): Any? {
        return when(caseIndex){
            0 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            2 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            4 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            6 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            8 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            10 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            12 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            14 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            16 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            18 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            20 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            22 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            else -> ((viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        }
    }
}
