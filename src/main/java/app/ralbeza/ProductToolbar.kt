package app.ralbeza

import androidx.core.view.isVisible
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment

/**
 * The store host's toolbar as the page type changes (RalbeZaActionHandler): shown on every page
 * but a product's, where the handler then decides by the product page's design.
 */
internal object ProductToolbar {

    fun setVisible(fragment: RalbeZaFragment, visibility: Boolean) {
        fragment.binding?.toolbarContainer?.isVisible = visibility
    }
}
