/*
 * Predicate that is true only for branches whose status is Inactive.
 */
package app.api

import com.elmerio.models.Branch

object InactiveBranchFilter : (Branch) -> Boolean {
    override fun invoke(branch: Branch): Boolean {
        return (branch.status == Branch.BranchStatus.Inactive)
    }
}
