/*
 * Routes a raw response by an integer kind fixed at construction. Kind 0 saves a category list in
 * a view model coroutine, and 1 submits home page models. Kind 2 saves a generated cart from a
 * numeric id, and any other value submits a scope model. Each branch casts the result to its own
 * type, so a caller must pair the kind with the matching response, or the cast throws.
 */
package app.home.tasks

import androidx.lifecycle.viewModelScope
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.models.HomePageModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.StoreCategory
import com.elmerio.models.ResponseModel
import com.elmerio.models.StoreScopeModel
import kotlinx.coroutines.launch

class HomeResponseHandler(
    private val viewModel: HomePageViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val response = result as ResponseListModel<StoreCategory>
                viewModel.viewModelScope.launch {
                    ScopeListSaveTask(viewModel, response).execute()
                }
            }

            1 -> {
                // A null data list is submitted as an empty list.
                viewModel.submitDelegate(GetHomePageSuccess((result as ResponseListModel<HomePageModel>).data ?: arrayListOf()))
            }

            2 -> {
                val cartId = (result as Number).toLong()
                viewModel.viewModelScope.launch {
                    CartGenerateTask(viewModel, cartId).execute()
                }
            }

            else -> {
                viewModel.submitDelegate(OnGetScopes((result as ResponseModel<*>).data as StoreScopeModel?))
            }
        }
    }
}
