package media

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

/**
 * What the image pickers of the review sheet are launched with.
 */
object ImageUtils {
    /** A request for images only. */
    fun pickImageRequest(): PickVisualMediaRequest =
        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
}
