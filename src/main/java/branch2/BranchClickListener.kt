/*
 * Sends a click with its branch to owner's onDetailsClick when kind is 0, otherwise to
 * onOptionsClick; null callbacks do nothing.
 */
package branch2

import android.view.View
import com.elmerio.models.Branch

class BranchClickListener(
    val owner: BranchViewHolder,
    val data: Branch,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> owner.onDetailsClick?.invoke(data)
            else -> owner.onOptionsClick?.invoke(data)
        }
    }
}
