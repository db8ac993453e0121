package callbacks

import app.callbacks4.BranchHolderC
import com.elmerio.features.menuTheme.addNewAddress.AddNewAddressFragment
import com.elmerio.models.Branch

/**
 * Merged callback of the address name sheet; [kind] picks the body.
 *   1: the add-address screen's name sheet (AddAddressNameSheetFragment): the name typed there and
 *      the place the marker marks on the map become a new address, handed back as the screen's
 *      new-address result (BranchHolderC).
 */
class NameSheetCallback(
    private val fragment: AddNewAddressFragment,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(name: String) {
        when (kind) {
            1 -> {
                // Without a marker (the map not ready yet) the place of the branch given to the
                // screen is kept.
                val base = fragment.branchLazy.value ?: Branch()
                val position = fragment.markerPosition
                val address = base.copy(
                    name = name,
                    lat = position?.latitude ?: base.lat,
                    lng = position?.longitude ?: base.lng,
                )
                fragment.handleAction(BranchHolderC(address))
            }
        }
    }
}
