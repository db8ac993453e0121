/*
 * Click handler that dials the branch's phone number by passing a tel: URI to the app's
 * URL-opening helper.
 */
package branch.details

import android.view.View
import com.elmerio.features.menuTheme.branchDetailsSheet.BranchDetailsSheetFragment
import com.elmerio.models.Branch
import app.util.ElmerioUtils as IntentUtils

internal class PhoneClickListener(
    private val fragment: BranchDetailsSheetFragment,
    private val contacts: Branch.Contacts,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // If the fragment is detached and has no context, the click does nothing.
        fragment.context?.let { c ->
            IntentUtils.openUrl(c, "tel:${contacts.phone}")
        }
    }
}
