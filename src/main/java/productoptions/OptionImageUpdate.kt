package productoptions

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** A picked image (its content URI) to show on the option that asked for it. */
@Parcelize
data class OptionImageUpdate(val image: String?) : UiAction()
