/*
 * Click handler that opens a WhatsApp send link for the branch's whatsapp number.
 */
package branch.details

import android.view.View
import com.elmerio.models.Branch
import com.elmerio.views.widgets.ElmerioTextWithIconView
import app.util.ElmerioUtils as IntentUtils

internal class WhatsAppClickListener(
    private val view: ElmerioTextWithIconView,
    private val contacts: Branch.Contacts,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The context comes from the widget rather than a fragment, so there is no detached check
        // here.
        IntentUtils.openUrl(
            view.context,
            "https://api.whatsapp.com/send?phone=${contacts.whatsapp}"
        )
    }
}
