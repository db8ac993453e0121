/*
 * Reads the Branch stored under "branch" in the details sheet fragment's arguments, or returns an
 * empty Branch if none is there.
 */
package branch.details

import android.os.Build
import android.os.Parcelable
import com.elmerio.features.menuTheme.branchDetailsSheet.BranchDetailsSheetFragment
import com.elmerio.models.Branch

internal class BranchArgumentProvider(private val fragment: BranchDetailsSheetFragment) :
    () -> Branch {
    @Suppress("DEPRECATION")
    override fun invoke(): Branch {
        val arguments = fragment.arguments
        if (arguments != null) {
            // API 33 added the typed getParcelable overload, and older releases need the untyped
            // one, which is why the deprecation warning is suppressed.
            val branch = (if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("branch", Branch::class.java)
            } else {
                arguments.getParcelable<Parcelable>("branch")
            }) as Branch?
            if (branch != null) {
                return branch
            }
        }
        // Reached when the arguments are null or hold no branch.
        return Branch()
    }
}
