package app.util

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

/**
 * What the image pickers of the rating screen are launched with.
 */
object MediaPickerUtils {
    /** A request for images only. */
    fun createPickerInput(): PickVisualMediaRequest =
        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
}
