/*
 * A click callback that opens the support request screen. It builds the RequestActivity intent
 * from the icons widget's context and starts it through the fragment, ignoring which view was
 * clicked.
 */
package app.ralbeza

import android.content.Intent
import android.view.View
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.views.widgets.ElmerioIcons
import zendesk.support.request.RequestActivity

class SupportRequestClickListener(
    private val icons: ElmerioIcons,
    private val fragment: RalbeZaFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent: Intent = RequestActivity.builder().intent(icons.context)
        fragment.startActivity(intent)
    }
}
