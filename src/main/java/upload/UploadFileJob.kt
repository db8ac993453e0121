package upload

import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the image picked in the upload sheet: the sheet uploads [file] when the user confirms
 * (UploadImagesClickListener reads imageFile and imagePath).
 */
class UploadFileJob(
    private val context: FragmentContextWrapper,
    private val file: File,
    private val fragment: UploadImagesSheetFragment,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.imageFile = file
        fragment.imagePath = file.absolutePath
    }
}
