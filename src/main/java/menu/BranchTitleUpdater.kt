/*
 * Fills the menu's receiving-method row from a single read of the stored branch. A stored branch
 * sets a pickup or delivery label joined to the branch name and an edit button. No branch sets a
 * prompt to select a method and a choose button.
 */
package menu

import app.databinding.MenuBinding as FragmentMenuBinding
import com.elmerio.features.menuTheme.menu.MenuFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class BranchTitleUpdater(private val fragment: MenuFragment, private val binding: FragmentMenuBinding) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // first() suspends until the flow emits once and then stops collecting, so later branch
        // changes only show if this runs again.
        val branch = fragment.branchDataStore.branchFlow().first()
        if (branch != null) {
            if (branch.isRestaurant) {
                binding.receivingMethodItem.setIcon("\uE95F")
                val checkout = fragment.languageWords.pages.checkout.get("pickup_option")
                val name = branch.name
                // For example, a branch named Downtown with a pickup label of Pickup gives the
                // title "Pickup - Downtown".
                binding.receivingMethodItem.setTitle("$checkout - $name")
            } else {
                binding.receivingMethodItem.setIcon("\uEF32")
                val checkout = fragment.languageWords.pages.checkout.get("delivery_option")
                val name = branch.name
                binding.receivingMethodItem.setTitle("$checkout - $name")
            }
            binding.receivingMethodButton.setTitle(fragment.languageWords.common.elements.get("edit"))
        } else {
            binding.receivingMethodItem.setIcon("\uEF32")
            binding.receivingMethodItem.setTitle(fragment.languageWords.blocks.home.get("select_the_receiving_method"))
            binding.receivingMethodButton.setTitle(fragment.languageWords.common.elements.get("choose"))
        }
    }
}
