package app.action

import kotlinx.parcelize.Parcelize

/**
 * Asks the host to hide its toolbar title and show the store logo in its place. As an object it
 * has no fields to parcel.
 */
@Parcelize
object ClearTitle : UiAction()
