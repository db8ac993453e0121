package productOptions.sheetHandlers

import com.elmerio.features.store.productOptions.ProductOptionsViewModel
import com.elmerio.models.ResponseModel
import com.google.gson.JsonObject
import productoptions.ImageUploadedAction
import productoptions.OptionImageUpdate

/**
 * A finished upload of the product option sheet: the stored file's address (data.filePath) goes
 * to the sheet, kind 3 as the picked option image (OptionImageUpdate), any other kind as the
 * uploaded file of a file option (ImageUploadedAction).
 */
class ViewModelRequestCallback(
    private val viewModel: ProductOptionsViewModel,
    private val kind: Int,
) : (ResponseModel<JsonObject>) -> Unit {
    override fun invoke(response: ResponseModel<JsonObject>) {
        val path = response.data?.get("filePath")?.takeIf { !it.isJsonNull }?.asString
        when (kind) {
            3 -> viewModel.submitDelegate(OptionImageUpdate(path))
            else -> viewModel.submitDelegate(ImageUploadedAction(path))
        }
    }
}
