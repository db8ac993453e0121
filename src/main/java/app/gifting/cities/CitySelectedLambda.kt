/*
 * Callback for a picked city that stores it on the sheet fragment, then enables the fragment's
 * button if the binding and button exist.
 */
package app.gifting.cities

import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectReceiverCitySheetFragment
import com.elmerio.models.GiftModel

class CitySelectedLambda(
    private val fragment: SelectReceiverCitySheetFragment,
) : Function1<GiftModel.City, Unit> {

    override fun invoke(selectedCity: GiftModel.City) {
        fragment.city = selectedCity
        fragment.binding?.button?.setEnabledState(true)
    }
}
