/*
 * Click handler that dials the branch's telephone field, which is separate from its phone field,
 * through a tel: URI.
 */
package branch.details

import android.view.View
import com.elmerio.features.menuTheme.branchDetailsSheet.BranchDetailsSheetFragment
import com.elmerio.models.Branch
import app.util.ElmerioUtils as IntentUtils

internal class TelephoneClickListener(
    private val fragment: BranchDetailsSheetFragment,
    private val contacts: Branch.Contacts,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Without a fragment context, such as after detaching, the click is ignored.
        fragment.context?.let { c ->
            IntentUtils.openUrl(c, "tel:${contacts.telephone}")
        }
    }
}
