package app.ralbeza

import android.view.MenuItem

/**
 * The bottom tab that was selected last.
 */
object TabSelection {
    @JvmField
    var lastSelected: MenuItem? = null
}
