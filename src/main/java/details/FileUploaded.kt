package details

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** An option's file finished uploading; fileUrl is where the server keeps it. */
@Parcelize
data class FileUploaded(val fileUrl: String?) : UiAction()
