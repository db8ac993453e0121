/*
 * Click handler that builds a RequestActivity intent from the icon widget's context and starts it
 * through the fragment.
 */
package menu

import android.view.View
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.views.widgets.ElmerioIcons
import zendesk.support.request.RequestActivity

class SupportRequestClickListener(private val icons: ElmerioIcons, private val fragment: MenuFragment) : (View) -> Unit {
    public override operator fun invoke(it: View) {
        val intent = RequestActivity.builder().intent(icons.context)
        fragment.startActivity(intent)
    }
}
