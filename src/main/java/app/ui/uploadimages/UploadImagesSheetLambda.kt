/*
 * Runs one of the upload sheet's actions chosen by kind: 0 launches the image picker intent, 1
 * clears the first image, and any other kind returns the fragment instead of Unit.
 */
package app.ui.uploadimages

import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import com.elmerio.models.ImageModel
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import app.util.ElmerioUtils as IntentUtils

class UploadImagesSheetLambda(
    val fragment: UploadImagesSheetFragment,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> fragment.pickImageLauncher.launch(
                IntentUtils.createImagePickerIntent()
            )
            1 -> {
                (fragment.imagesAdapter.items[0] as ImageModel).url = null
                fragment.imagesAdapter.notifyItemChanged(0)
                fragment.imageFile = null
                fragment.imagePath = null
            }
            else -> return fragment
        }
        return Unit
    }
}
