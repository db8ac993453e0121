package preview

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** The store named by a scanned preview code has loaded: the preview screen goes home. */
@Parcelize
object PreviewRetryEvent : UiAction()
