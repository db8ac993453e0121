package details

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** An option's file upload failed. */
@Parcelize
object FileUploadFailed : UiAction()
