/*
 * Routes one callback value by index. Index 0 reads it as a schema response and launches
 * SchemaProcessor on the view model's scope; any other index ignores it and refetches the preview
 * schema through launchSafely with a new index-0 callback, so that result loops back into the
 * first path.
 */
package app.preview

import androidx.lifecycle.viewModelScope
import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.launch

class AppPreviewQrCodeCallback(
    private val viewModel: AppPreviewQrCodeViewModel,
    private val index: Int,
) : Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        when (index) {
            0 -> {
                handleScreenDataResponse(any)
            }

            else -> {
                invokeAsync()
            }
        }
    }

    private fun handleScreenDataResponse(any: Any?) {
        val response = any as ResponseModel<SchemaModel>
        // A response whose data is null launches nothing.
        response.data?.let { schemaModel ->
            viewModel.viewModelScope.launch(block = SchemaProcessor(viewModel, schemaModel, null))
        }
    }

    // Requests the preview schema again and hands the response back to case 0.
    private fun invokeAsync() {
        viewModel.launchSafely(viewModel.storeRepository.fetchPreviewSchema(), AppPreviewQrCodeCallback(viewModel, 0))
    }
}
