package gifting

import app.files.FileCopier
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.io.File

suspend fun GiftingSystemSheetFragment.uploadGiftImage(context: FragmentContextWrapper, file: File) {
    // The copy may be null; it and its name are passed on as they are.
    val copiedFile = FileCopier.copy(context, file)
    val giftingViewModel = viewModel
    val fileName = copiedFile?.name
    // The upload result is handled by GiftingViewModelCallback kind 2.
    giftingViewModel.launchRequest(
        giftingViewModel.repository.uploadGiftImage(copiedFile, fileName),
        GiftingViewModelCallback(giftingViewModel, 2)
    )
}
