package app.action

import kotlinx.parcelize.Parcelize

/**
 * Stateless action; as an object it has no fields to parcel.
 */
@Parcelize
object ClearTitle : UiAction()
