package app.ui.uploadimages

import android.content.Context
import app.files.FileCopier
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import com.elmerio.models.ImageModel
import java.io.File

// Upload-images sheet: keeps the prepared image file and shows it in the first preview item.
suspend fun saveUploadedImage(context: Context, file: File, fragment: UploadImagesSheetFragment) {
    // The copy, not the given file, is kept, and its name becomes imagePath.
    val imageFile = FileCopier.copyFile(context, file)
    fragment.imageFile = imageFile
    fragment.imagePath = imageFile.name
    // The adapter's first item must be an ImageModel. It is changed in place and only position 0
    // is refreshed.
    val newValue = fragment.imageFile?.path
    (fragment.imagesAdapter.items[0] as ImageModel).url = newValue
    fragment.imagesAdapter.notifyItemChanged(0)
}
