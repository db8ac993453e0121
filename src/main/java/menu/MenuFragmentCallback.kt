/*
 * Routes a menu fragment callback by a type code fixed at construction. Code 0 handles a Boolean,
 * codes 1 and 2 navigate, and code 3 launches a ReceivingMethodUpdater. Any other code records one
 * tab's products.
 */
package menu

import androidx.lifecycle.lifecycleScope
import app.databinding.MenuBinding as FragmentMenuBinding
import app.util.ViewUtils
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.models.SharedMenuViewModel
import kotlinx.coroutines.launch

class MenuFragmentCallback(private val fragment: MenuFragment, private val type: Int) :
    (Any?) -> Unit {
    public override operator fun invoke(it: Any?) {
        when (type) {
            0x0 -> {
                // True fetches the cart, with MenuViewModelCallback type 0 receiving the result.
                // False clears the shared menu data, resets the tabs flag and moves the motion
                // layout to a fixed state.
                if (it as Boolean) {
                    val viewModel = fragment.viewModel
                    viewModel.launchSafely(viewModel.cartRepository.fetchCart(), MenuViewModelCallback(viewModel, 0x0))
                } else {
                    val sharedViewModel = fragment.sharedViewModel
                    sharedViewModel.menuData.value = ArrayList()
                    fragment.tabsInitialized = false
                    // The binding and its motion layout may each be null, and either one skips the
                    // transition.
                    val binding = fragment.binding as FragmentMenuBinding?
                    if (binding != null) {
                        binding.motionLayout?.let { ViewUtils.transitionToState(it, 0x7f0a0384) }
                    }
                }
            }
            0x1 -> {
                fragment.navigateToDestinationWithDefaults(0x7f0a00bb, popUpToId = 0x7f0a0530)
            }
            0x2 -> {
                fragment.navigateToDestinationWithDefaults(0x7f0a00c6)
            }
            0x3 -> {
                val scope = fragment.lifecycleScope
                val block = ReceivingMethodUpdater(fragment)
                scope.launch(block = block)
            }
            else -> {
                // The argument must be a SharedMenuViewModel, and its products are stored under
                // its position in tabFragments.
                val obj = it as SharedMenuViewModel
                fragment.tabFragments.put(obj.position, obj.products)
            }
        }
    }
}
