package app.startup

import app.pageinfo.BaseAction
import kotlinx.parcelize.Parcelize

/**
 * Stateless action; as an object it has no fields to parcel.
 */
@Parcelize
object SingletonActionL : BaseAction()
