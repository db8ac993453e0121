package host

import common.ActivityAction
import kotlinx.parcelize.Parcelize

/** Marketplace mode: asks the host store to open the booking of this product. */
@Parcelize
data class HostBookingAction(val productId: Long) : ActivityAction()
