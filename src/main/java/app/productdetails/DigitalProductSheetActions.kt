/*
 * Callback for the digital product details sheet, where the one argument means something different
 * per type: type 0 passes an availability list that is shown in a read-only, cancelable branches
 * sheet, and any other type passes an id string to the sheet's detailsBinder.
 */
package app.productdetails

import androidx.core.os.bundleOf
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.features.store.productDetails.subControllers.DigitalProductDetailsSheetFragment

class DigitalProductSheetActions(private val fragment: DigitalProductDetailsSheetFragment, private val type: Int) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (type) {
            0 -> {
                val availabilityList = p0 as ArrayList<*>
                val branchesSheet =
                    BranchesSheetFragment().apply {
                        arguments = bundleOf(
                            "cancelable" to true,
                            "scopes" to availabilityList,
                            "edit_mode" to true,
                            "read_only" to true
                        )
                    }
                branchesSheet.show(fragment.childFragmentManager, "BranchesSheetFragment")
            }

            else -> {
                // The argument must be a non-null String here or the cast throws; a null
                // detailsBinder makes this branch do nothing.
                val id = p0 as String
                fragment.detailsBinder?.invoke(id)
            }
        }
    }

}
