package app.accessibility

import android.view.View

/**
 * An accessibility action that moves a pager to its next page.
 */
interface ViewCommand {
    fun advancePage(view: View): Boolean
}
