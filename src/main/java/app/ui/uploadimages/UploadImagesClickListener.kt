/*
 * Action 0 uploads the chosen image through the fragment's view model when both file and path are
 * set, otherwise reports the selection and dismisses. Any other action just dismisses the sheet.
 */
package app.ui.uploadimages

import android.view.View
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import kotlinx.coroutines.launch

// Upload-images sheet controls.
class UploadImagesClickListener(
    private val actionId: Int,
    private val fragment: UploadImagesSheetFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // Both fallbacks do the same thing, so a missing file and a missing path are
                // handled alike.
                fragment.imageFile?.let { imageFile ->
                    fragment.imagePath?.let { imagePath ->
                        val viewModel = fragment.viewModel
                        val selectedId = fragment.selectedId
                        // On this path the sheet stays open while the upload runs in a coroutine
                        // launched from the view model.
                        viewModel.launch {
                            viewModel.uploadImage(imageFile, imagePath, selectedId)
                        }
                    } ?: run {
                        fragment.onSelected?.invoke()
                        fragment.dismissAllowingStateLoss()
                    }
                } ?: run {
                    fragment.onSelected?.invoke()
                    fragment.dismissAllowingStateLoss()
                }
            }
            else -> fragment.dismissAllowingStateLoss()
        }
    }
}
