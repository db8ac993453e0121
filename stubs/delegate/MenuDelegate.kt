// Stand-in for AppCompat's delegate as its panel menu callback sees it (the members are internal to
// AppCompatDelegateImpl): the open panels, the window and its callbacks; reached under this name from
// app/sync2/SyncController.kt. Members called there only.
package delegate

import android.view.Menu
import android.view.Window

abstract class MenuDelegate(@JvmField val window: Window) {
    @JvmField var panels: Array<PanelState?>? = null
    @JvmField var hasActionBar = false
    @JvmField var isDestroyed = false

    abstract fun callOnPanelClosed(featureId: Int, panel: PanelState?, menu: Menu?)

    abstract fun closePanel(panel: PanelState, toggleMenu: Boolean)
}
