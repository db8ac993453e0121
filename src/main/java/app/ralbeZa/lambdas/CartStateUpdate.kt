package app.ralbeZa.lambdas

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** The cart screen starts (again): it shows its loading state until the cart arrives. */
@Parcelize
object CartStateUpdate : UiAction()
