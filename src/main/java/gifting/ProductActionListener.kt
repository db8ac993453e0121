package gifting

import app.databinding.SheetFragmentGiftingSystemBinding as ProcessBinding
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.models.GiftModel

/**
 * The receiver city picker's choice, handed back to the gifting sheet: the city becomes the
 * sheet's selected city, which the gift is sent to. [binding] is the sheet's binding at the time
 * the picker was opened.
 */
class ProductActionListener(
    private val fragment: GiftingSystemSheetFragment,
    @Suppress("unused") private val binding: ProcessBinding,
) : (GiftModel.City) -> Unit {
    override fun invoke(city: GiftModel.City) {
        fragment.selectedCity = city
    }
}
