package details

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** Opens the size guide sheet of the product. */
@Parcelize
object ShowSizeGuide : UiAction()
