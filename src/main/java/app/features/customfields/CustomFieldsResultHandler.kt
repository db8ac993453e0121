/*
 * Handles a result for a CustomFieldsSheetFragment, chosen by index: index 0 launches the
 * fragment's file picker with the storage permissions, and any other index reports the given
 * Exception as an application error.
 */
package app.features.customfields

import app.action.ApplicationErrorEvent
import app.util.StoragePermissions
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.productDetails.subControllers.customFields.CustomFieldsSheetFragment

class CustomFieldsResultHandler(private val fragment: CustomFieldsSheetFragment, private val index: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // The cast only checks the input's type; a non-list throws ClassCastException
                // before the launcher runs.
                p1 as ArrayList<*>
                fragment.filePickerLauncher.launch(StoragePermissions.permissions) }
            else -> {
                // The localizedMessage of the Exception can be null, and it becomes the
                // ApplicationError text.
                val error = p1 as Exception
                fragment.postMainAction(ApplicationErrorEvent(ApplicationError(error.localizedMessage)))
            }
        }
    }
}
