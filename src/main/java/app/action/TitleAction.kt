package app.action

import kotlinx.parcelize.Parcelize

/**
 * Asks the host to show this title in its toolbar; a null title shows empty.
 */
@Parcelize
data class TitleAction(val title: String?) : UiAction()
