package ratingevents

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** Sent after a failed upload of review images, so that the screens hide their upload progress. */
@Parcelize
object OnUploadImageFailure : UiAction()
