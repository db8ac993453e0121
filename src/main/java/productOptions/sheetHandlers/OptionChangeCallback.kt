/*
 * Handles option-sheet events by kind: kind 0 treats the value as upload progress for the current
 * image request, and any other kind records the option id and launches the image picker.
 */
package productOptions.sheetHandlers

import app.databinding.BaseCartItemBinding
import app.util.ElmerioUtils
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment

class OptionChangeCallback(
    val fragment: ProductOptionSheetFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val progress = (it as Number).toInt()
                // Values of 100 or more are skipped, so only in-progress values reach the options
                // view.
                if (progress >= 100) return
                val b = fragment.binding as BaseCartItemBinding
                b.optionsView.setOptionUploadProgress(progress, fragment.imageRequestId)
            }
            else -> {
                // Remember which option the picked image belongs to, then open the picker
                fragment.lastId = (it as Number).toLong()
                val img = ElmerioUtils.createImagePickerIntent()
                fragment.imagePickerLauncher.launch("image/*")
            }
        }
    }
}
