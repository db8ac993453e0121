package homepage

import com.elmerio.R
import com.elmerio.features.store.homePage.HomePageFragment

/** The home toolbar's buttons: 0 opens search, 1 the QR code scanner, 2 the notifications. */
class ToolbarClickCallback(private val fragment: HomePageFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.navigateToDestination(R.id.nav_from_search_fragment)
            1 -> fragment.navigateToDestination(R.id.action_global_to_qrCodeFragment)
            else -> fragment.navigateToDestination(R.id.notificationsFragment)
        }
    }
}
