// Stand-in for AppCompat's panel feature state (internal to AppCompatDelegateImpl): the feature id and
// the menu of one panel.
package delegate

import androidx.appcompat.view.menu.MenuBuilder

class PanelState(@JvmField val featureId: Int) {
    @JvmField var menu: MenuBuilder? = null
}
