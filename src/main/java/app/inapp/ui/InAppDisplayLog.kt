package app.inapp.ui

import app.nortavan.NortaVanDisplayer

// region InAppDisplayLog
// Log message for the test in-app display, selected by logId.
class InAppDisplayLog(private val displayer: NortaVanDisplayer, private val logId: Int) : () -> String {
    /**
     * Any logId other than 0, 1 or 2 gives the selfHandledListener message. The displayer field is
     * never read here.
     */
    override fun invoke(): String = when (logId) {
        0 -> "InApp_8.7.1_ShowNortaVan displayNortaVanIfPossible() : Cannot show in-app. View creation failed."
        1 -> "InApp_8.7.1_ShowNortaVan displayNortaVanIfPossible() : Cannot show in-app in the current orientation."
        2 -> "InApp_8.7.1_ShowNortaVan displayNortaVanIfPossible() : activity is null."
        else -> "InApp_8.7.1_ShowNortaVan displayNortaVanIfPossible() : selfHandledListener is null"
    }
}
// endregion
