package menu

import com.elmerio.features.menuTheme.menu.MenuViewModel
import com.elmerio.models.ResponseListModel
import kotlinx.coroutines.CoroutineScope

class MenuDataLoader(private val viewModel: MenuViewModel, private val it: ResponseListModel) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val dataStore = viewModel.categoriesDataStore
        val data = it.data
        // A null list is stored and submitted as empty; storage is written before the view model
        // is updated.
        dataStore.storeListJson(data ?: ArrayList())
        viewModel.submitDelegate(BlogAdapter(it.data ?: ArrayList()))
    }
}
