package app.action

import com.elmerio.domain.responseHandler.ApplicationError
import kotlinx.parcelize.Parcelize

/**
 * Carries an error to the activity, which shows it (or acts on its code). The error travels
 * through Java serialization.
 */
@Parcelize
data class ApplicationErrorEvent(val error: ApplicationError) : UiAction()
