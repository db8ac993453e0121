/*
 * Stores the response's categories, then submits them as OnGetCategories, with storing finished
 * before the submit.
 */
package app.home.tasks

import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.StoreCategory

class ScopeListSaveTask(
    private val viewModel: HomePageViewModel,
    private val response: ResponseListModel<StoreCategory>,
) {
   suspend fun execute() {
        // Null data becomes an empty list for both the store and the submit.
        val data = response.data ?: arrayListOf()
        viewModel.categoriesDataStore.storeList(data)
        viewModel.submitDelegate(OnGetCategories(response.data ?: arrayListOf()))
    }
}
