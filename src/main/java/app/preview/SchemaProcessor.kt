package app.preview

import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel
import com.elmerio.models.appArchitecture.SchemaModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that takes in a previewed store's schema: it is saved as the app's schema, so the
 * app is drawn from it.
 */
class SchemaProcessor(
    private val viewModel: AppPreviewQrCodeViewModel,
    private val schemaModel: SchemaModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.schemaDataStore.saveSchema(schemaModel)
    }
}
