package productoptions

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** An option's image finished uploading; image is what the option then shows. */
@Parcelize
data class ImageUploadedAction(val image: String?) : UiAction()
