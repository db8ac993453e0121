package gifting

import app.files.FileCopier
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.io.File
import android.net.Uri

suspend fun GiftingSystemSheetFragment.uploadGiftImage(context: FragmentContextWrapper, file: File) {
    // The copy may be null; it and its name are passed on as they are.
    val copiedFile = FileCopier.copy(context, file)
    val giftingViewModel = viewModel
    val fileName = copiedFile?.name
    // The view model uploads it and hands the image's URL to the sheet.
    giftingViewModel.uploadGiftImage(copiedFile?.let { Uri.fromFile(it) })
}
