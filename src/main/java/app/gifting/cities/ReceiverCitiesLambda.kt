/*
 * Supplies the city list that was passed to the sheet fragment in its arguments, or null when the
 * fragment has no arguments.
 */
package app.gifting.cities

import android.os.Build
import app.compat.getCityList
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectReceiverCitySheetFragment
import com.elmerio.models.GiftModel

class ReceiverCitiesLambda(
    private val fragment: SelectReceiverCitySheetFragment,
) : Function0<ArrayList<GiftModel.City>?> {

    /**
     * The suppression covers the deprecated getParcelableArrayList call used below API 33.
     */
    @Suppress("DEPRECATION")
    override fun invoke(): ArrayList<GiftModel.City>? {
        return fragment.arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the list is read through the getCityList helper instead.
                args.getCityList()
            } else {
                args.getParcelableArrayList<GiftModel.City>("list_cities")
            }
        }
    }
}
