package details

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** A file picked on the device for the option that asked for it; filePath is its path or URI. */
@Parcelize
data class FileSelected(val filePath: String?) : UiAction()
