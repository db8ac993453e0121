package app.action

import kotlinx.parcelize.Parcelize

/**
 * Shows or hides the toolbar's menu icon. The flag is parcelled as an int.
 */
@Parcelize
data class ShowMenuIcon(val showMenuIcon: Boolean) : UiAction()
