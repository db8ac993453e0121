/*
 * Switches the store toolbar between two layouts each time the navigation controller reaches a new
 * destination. The listed destination ids get no navigation icon and a centered title, and every
 * other destination gets the stored icon with the title bias set to 0.
 */
package app.ralbeza

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.util.ViewUtils
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment

class BottomNavigationDestinationListener(
    private val fragment: RalbeZaFragment,
    private val navigationIcon: Drawable?
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val id = destination.id
        // Top-level destinations show no navigation icon and a centered title
        if (id == R.id.emptyScreenFragment || id == R.id.signInFragment || id == R.id.nfcFragment || id == R.id.walletFragment || id == R.id.rateScreenFragment || id == R.id.joinBrandsFragment || id == R.id.orderDetailsPickupFragment) {
            // A null binding skips the update, so the toolbar keeps whatever layout it had before.
            val binding = fragment.binding
            if (binding != null) {
                binding.toolbar.navigationIcon = null
                ViewUtils.setToolbarBias(binding.toolbarContainer, binding.title.id, 0.5f, 0)
            }
        } else {
            val binding = fragment.binding
            if (binding != null) {
                // navigationIcon may be null, in which case these destinations also show no icon.
                binding.toolbar.navigationIcon = navigationIcon
                ViewUtils.setToolbarBias(binding.toolbarContainer, binding.title.id, 0f, 20)
            }
        }
    }
}
