/*
 * Uploads a file as an option image. It first copies the file through FileCopier, then builds an
 * upload of the copy under its own name and the fragment's uploadingOptionId, and launches it
 * through the view model with a success handler.
 */
package app.productdetails

import app.api.FileSaveFlow
import app.api.OptionImageUploadLambda
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import app.productdetails.ProductDetailsCallback as ProductDetailsSuccessHandler
import java.io.File
import kotlinx.coroutines.flow.flow

class ProductDetailsSaveFile(
    private val context: dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper,
    private val file: File,
    private val fragment: ProductDetailsFragment,
) {
    public final suspend fun invoke() {
        val savedFile = app.files.FileCopier.copyFile(this.context, this.file) as File;
        val model = this.fragment.viewModel;
        // The option id is read at invoke time, so it reflects the fragment's state when the
        // upload starts.
        val fileOptionId = this.fragment.uploadingOptionId;
        val name = savedFile.name;
        val repository = model.cartRepository;
        val upload = OptionImageUploadLambda(repository, savedFile, name, fileOptionId, null);
        val flow = FileSaveFlow(upload, null);
        model.launchSafely(flow(flow), ProductDetailsSuccessHandler(model, 6));
    }

}
