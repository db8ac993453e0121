package app.action

import kotlinx.parcelize.Parcelize

/**
 * Tells the host which kind of page is now shown. The type is parcelled by its enum name.
 */
@Parcelize
data class PageTypeEvent(val pageType: PageType) : UiAction()
