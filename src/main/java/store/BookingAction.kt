package store

import common.ActivityAction
import kotlinx.parcelize.Parcelize

/** Asks the activity to open the booking of this product (a product of type "booking"). */
@Parcelize
data class BookingAction(val productId: Long) : ActivityAction()
