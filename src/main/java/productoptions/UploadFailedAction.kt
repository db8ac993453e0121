package productoptions

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** An option's image upload failed; the sheet clears that option's images so it can be retried. */
@Parcelize
object UploadFailedAction : UiAction()
