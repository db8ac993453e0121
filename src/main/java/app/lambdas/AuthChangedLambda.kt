package app.lambdas

import app.action.UiAction
import com.elmerio.models.AuthModel
import kotlinx.parcelize.Parcelize

/** The login data of the user changed to [authModel]. */
@Parcelize
data class AuthChangedLambda(val authModel: AuthModel) : UiAction()
