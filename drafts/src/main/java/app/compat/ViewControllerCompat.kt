package app.compat

import android.view.View

/**
 * Controls a view's window through the view's flags (before API 30).
 */
class ViewControllerCompat(@JvmField val view: View, private val kind: Int)
