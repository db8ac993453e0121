package app.startup

import app.pageinfo.BaseAction
import kotlinx.parcelize.Parcelize

/**
 * Parcelable action; the flag is carried inside a Bundle with it.
 */
@Parcelize
data class ShowForceUpdate(
    val showForceUpdate: Boolean
) : BaseAction()
