/*
 * Index 0 reads the special-offer list from the sheet's arguments, which is null when absent; any
 * other index gives the fragment.
 */
package app.ui.uploadimages

import android.os.Build
import android.os.Parcelable
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment

// Special offers: offers list argument.
class SpecialOffersArgumentLambda(
    private val index: Int,
    private val fragment: SpecialOfferSheetFragment,
) : Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> fragment.arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                // Elements come back as plain Parcelable, so users must cast them to the concrete
                // offer type.
                it.getParcelableArrayList("special_offers", Parcelable::class.java)
            } else {
                it.getParcelableArrayList<Parcelable>("special_offers")
            }
        }
        else -> fragment
    }
}
