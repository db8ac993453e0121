/*
 * Saves a response's category list in the categories data store, then submits the same list to the
 * view model as a CategoriesLoadedAction.
 */
package menu

import com.elmerio.features.menuTheme.menu.MenuViewModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.StoreCategory
import kotlinx.coroutines.CoroutineScope

class MenuDataLoader(private val viewModel: MenuViewModel, private val it: ResponseListModel<*>) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val dataStore = viewModel.categoriesDataStore
        val data = it.data
        // A null list becomes an empty list here and in the action below, so neither call receives
        // null.
        dataStore.storeList(data ?: ArrayList<Any?>())
        viewModel.submitDelegate(CategoriesLoadedAction((it.data ?: ArrayList<StoreCategory>()) as ArrayList<StoreCategory>))
    }
}
