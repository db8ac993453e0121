package productOptions.sheetHandlers

import app.action.ShowSuccessMessage
import com.elmerio.models.CartModel
import app.cart.GetCartItemsSuccess
import com.elmerio.features.store.productOptions.ProductOptionsViewModel
import com.elmerio.models.ResponseModel
import com.google.gson.JsonObject
import productoptions.CloseAction
import productoptions.ImageUploadedAction
import productoptions.OptionImageUpdate

/**
 * A finished request of the product option sheet. Kind 0: the product went into the cart, its
 * answer's message is shown and the sheet closes. Kind 2: the edited cart line came back as the
 * cart, which the sheet hands to its listener. Otherwise an upload: the stored file's address
 * (data.filePath) goes to the sheet, kind 3 as the picked option image (OptionImageUpdate), any
 * other kind as the uploaded file of a file option (ImageUploadedAction).
 */
class ViewModelRequestCallback(
    private val viewModel: ProductOptionsViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        when (kind) {
            0 -> {
                viewModel.dispatchAction(ShowSuccessMessage((response as? ResponseModel<*>)?.message))
                viewModel.submitDelegate(CloseAction)
            }
            2 -> viewModel.submitDelegate(GetCartItemsSuccess(response as CartModel, true))
            else -> {
                val data = (response as ResponseModel<*>).data as JsonObject?
                val path = data?.get("filePath")?.takeIf { !it.isJsonNull }?.asString
                if (kind == 3) viewModel.submitDelegate(OptionImageUpdate(path))
                else viewModel.submitDelegate(ImageUploadedAction(path))
            }
        }
    }
}
