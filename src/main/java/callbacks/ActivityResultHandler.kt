package callbacks

import androidx.activity.result.ActivityResultCallback
import app.util.ElmerioUtils
import com.elmerio.features.store.productDetails.subControllers.customFields.CustomFieldsSheetFragment

/**
 * The answer to the custom-field sheet's storage permission request (kind 10): once every
 * permission asked for is granted, the file of the tapped row (the sheet's lastSelection) is
 * opened for download; a refusal leaves the sheet as it is.
 */
class ActivityResultHandler(
    private val fragment: CustomFieldsSheetFragment,
    private val kind: Int,
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        if (!result.containsValue(false)) {
            ElmerioUtils.openUrl(fragment.requireContext(), fragment.lastSelection)
        }
    }
}
