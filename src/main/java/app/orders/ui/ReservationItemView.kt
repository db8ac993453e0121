/*
 * Displays one reservation as a localized title plus its formatted date and time; the host calls
 * setData for each reservation after construction.
 */
package app.orders.ui

import android.content.Context
import android.view.LayoutInflater
import bindings.ViewOrderDateBinding as ReservationItemBinding
import app.store.viewholders.BaseCustomView
import app.util.LayoutSize
import app.util.ElmerioUtils
import app.util.createLayoutParams
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderProduct
import javax.inject.Inject

class ReservationItemView(
    context: Context
) : Hilt_ReservationItemView(context, 25) {

    val binding: ReservationItemBinding

    @Inject
    lateinit var languageWords: LanguageWords

    init {
        // Must come before updateUi, which reads the lateinit languageWords.
        inject()
        // Inflated unattached and then added explicitly below; the !! throws if the inflater
        // service is not a LayoutInflater.
        binding = ReservationItemBinding.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!,
            this,
            false
        )
        layoutParams = createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        addView(binding.root)

        updateUi()
    }

    private fun updateUi() {
        // The title is the cart "reservations" word followed by " :".
        binding.tvReservationsTitle.text = "${languageWords.pages.cart["reservations"]} :"
    }

    internal fun setData(rsvp: OrderProduct.Reservation) {
        binding.reservationDateTime.text = ElmerioUtils.formatReservationTime(rsvp)
    }
}
