/*
 * Acts as a no-argument provider for the menu fragment. Type 0 returns the SharedViewModel held by
 * the activity, and any other type returns the fragment itself.
 */
package menu

import androidx.lifecycle.ViewModelProvider
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.menuTheme.menu.SharedViewModel

class SharedViewModelProvider(private val fragment: MenuFragment, private val type: Int) :
    () -> Any? {
    public override operator fun invoke(): Any? {
        when (type) {
            0x0 -> {
                // The shared view model is scoped to the hosting activity.
                val activity = fragment.requireActivity()
                val viewModelStore = activity.viewModelStore
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                // The provider uses the activity's store, factory and creation extras, so each
                // caller that asks this way gets the one instance kept in that store.
                val provider = ViewModelProvider(
                    viewModelStore,
                    defaultViewModelProviderFactory,
                    defaultViewModelCreationExtras
                )
                val modelClass = SharedViewModel::class
                // qualifiedName is null only for local and anonymous classes, which is the case
                // the throw covers.
                val canonicalName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key follows ViewModelProvider's default key pattern, so this lookup shares
                // the instance a plain get(SharedViewModel::class.java) on the same store would
                // return.
                return provider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
                    modelClass.java
                )
            }
            else -> return fragment
        }
    }
}
