/*
 * Receives image-picker results, chosen by kind, and uploads the picked image as an option image
 * through the view model. Kind 0 takes an ActivityResult, builds a file from its data URI, copies
 * it, and uploads it against the fragment's lastId. Other kinds take a bare URI, copy it to a
 * file, upload it against the current image request id with a progress-reporting multipart body,
 * and then attach the file to the options view.
 */
package productOptions.sheetHandlers

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.databinding.BaseCartItemBinding
import app.util.FileUtils
import app.util.ElmerioUtils
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import kotlinx.coroutines.launch
import app.files.FileCopier

class ProductImagePickHandler(
    val fragment: ProductOptionSheetFragment,
    val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(o: Any?) {
        when (kind) {
            0 -> {
                // A result without data or without a URI, or a fragment with no context, stops
                // here without uploading.
                val data = (o as ActivityResult).data ?: return
                val uri = data.data ?: return
                val context = fragment.context ?: return
                val file = FileUtils.fromUri(context, uri)
                // The copy and upload run in the fragment's lifecycleScope, so they are cancelled
                // when that lifecycle ends.
                fragment.lifecycleScope.launch {
                    val copiedFile = FileCopier.copyFile(context, file)
                    val viewModel = fragment.viewModel
                    viewModel.launchSafely(
                        viewModel.repository.uploadOptionImage(copiedFile, copiedFile.name, fragment.lastId),
                        ViewModelRequestCallback(viewModel, 3),
                    )
                }
            }
            else -> {
                val uri = o as Uri? ?: return
                fragment.lifecycleScope.launch {
                    val file =
                        ElmerioUtils.copyUriToFile(
                            fragment.context,
                            uri,
                            fragment.lifecycleScope,
                        ) ?: return@launch
                    val viewModel = fragment.viewModel
                    viewModel.launchSafely(
                        viewModel.repository.uploadOptionImage(
                            file,
                            file.name,
                            fragment.imageRequestId,
                            ElmerioUtils.buildImageMultipart(file, file.name) { progress ->
                                if (progress < 100) {
                                    // Only progress below 100 is pushed to the options view, the
                                    // same rule as kind 0 of OptionChangeCallback.
                                    val b = fragment.binding as BaseCartItemBinding
                                    b.optionsView.setOptionUploadProgress(progress, fragment.imageRequestId)
                                }
                            },
                        ),
                        ViewModelRequestCallback(viewModel, 1),
                        UploadRequestHandler(viewModel, null),
                    )
                    // The file is attached to the option under the same imageRequestId once the
                    // upload request has been launched.
                    val b = fragment.binding as BaseCartItemBinding
                    b.optionsView.setOptionFile(file, null, fragment.imageRequestId)
                }
            }
        }
    }
}
