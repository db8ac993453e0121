package app.startup

import app.pageinfo.BaseAction
import kotlinx.parcelize.Parcelize

/**
 * Handled by loginSuccess only after both fragment results have been set.
 */
@Parcelize
object LoginSuccessAction : BaseAction()
