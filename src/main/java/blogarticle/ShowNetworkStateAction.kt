package blogarticle

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** The article could not be loaded: the content is hidden and the retry view shown. */
@Parcelize
object ShowNetworkStateAction : UiAction()
