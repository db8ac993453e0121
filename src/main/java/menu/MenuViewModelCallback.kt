/*
 * Handles repository results by type code. Type 0 submits the first cart in the response as a
 * MenuItemsLoadedAction. Any other type launches a MenuDataLoader on the view model scope, where
 * storing and submitting the categories happens.
 */
package menu

import androidx.lifecycle.viewModelScope
import com.elmerio.features.menuTheme.menu.MenuViewModel
import com.elmerio.models.CartModel
import com.elmerio.models.ResponseListModel
import kotlinx.coroutines.launch

class MenuViewModelCallback(private val viewModel: MenuViewModel, private val type: Int) :
    (Any?) -> Unit {
    public override operator fun invoke(it: Any?) {
        when (type) {
            0x0 -> {
                val data = (it as ResponseListModel<*>).data
                if (data != null) {
                    // A null list, an empty list or a null first element submits nothing.
                    val cartModel = data.firstOrNull() as CartModel?
                    if (cartModel != null) {
                        viewModel.submitDelegate(MenuItemsLoadedAction(cartModel))
                    }
                }
            }
            else -> {
                val data = it as ResponseListModel<*>
                val block = MenuDataLoader(viewModel, data)
                viewModel.viewModelScope.launch(block = block)
            }
        }
    }
}
