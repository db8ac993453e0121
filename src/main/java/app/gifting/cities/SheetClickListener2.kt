package app.gifting.cities

import android.view.View
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectReceiverCitySheetFragment

// kind 0 closes the sheet; any other kind hands the chosen city on and then closes it.
class SheetClickListener2(
    val fragment: SelectReceiverCitySheetFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.dismissAllowingStateLoss()
            else -> {
                val city = fragment.city
                // With no city chosen, the click does nothing and the sheet stays open. A null
                // cityAdapter still closes it.
                if (city != null) {
                    fragment.cityAdapter?.invoke(city)
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
    }
}
