package app.viewcompat

import android.view.View

/**
 * Controls a view's window through the platform controller (API 30 and later); keeps the view.
 */
class ViewControllerApi30(@JvmField val target: View, private val kind: Int) {
    @JvmField
    var view: View? = null
}
