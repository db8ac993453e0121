package scale

import request.ImageResultState

/**
 * Whether the image of a request may be shown at another size than the one decoded. Requests
 * without transformations may be scaled.
 */
object ScaleUtil {
    @JvmStatic
    fun canScale(request: ImageResultState): Boolean = request.transformations.isEmpty()
}
