/*
 * Uploads an image picked by URI for the selected product option. The URI is copied to a file, and
 * the file is sent as a multipart body whose progress goes to UploadProgressListener. The details
 * adapter's custom-field and options updaters are then given the file and refreshed.
 */
package app.productdetails

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import app.util.ElmerioUtils
import app.productdetails.ProductDetailsCallback as ProductDetailsSuccessHandler

internal class ProductDetailsUploadFile(
    private val fragment: ProductDetailsFragment,
    private val uri: Uri,
) {
    suspend fun invoke() {
        var imgFile = ElmerioUtils.copyUriToFile(fragment.context, uri, fragment.lifecycleScope)
        // If copying returns null, nothing is uploaded or updated.
        if (imgFile != null) {
            val model = fragment.viewModel
            val optionId = fragment.selectedOptionId
            val name = imgFile.name
            val body = ElmerioUtils.createMultipartBody(imgFile, imgFile.name, UploadProgressListener(fragment, 0))
            model.launchSafely(
                model.cartRepository.uploadOptionImage(imgFile, name, optionId, body),
                ProductDetailsSuccessHandler(model, 5),
                OptionImageErrorHandler(model, null)
            )

            val pId = fragment.selectedOptionId
            // Both updaters are optional, and a null one is skipped.
            val adapter = fragment.detailsAdapter
            (adapter.customFieldsUpdater as ((Any?, Any?, Any?) -> Any?)?)?.invoke(imgFile, null, pId)
            (adapter.optionsUpdater as ((Any?) -> Any?)?)?.invoke(adapter.productDetails)
        }
    }

}
