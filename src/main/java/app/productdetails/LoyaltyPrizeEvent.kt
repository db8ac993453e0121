package app.productdetails

import app.action.UiAction
import com.elmerio.models.LoyaltyPrize
import kotlinx.parcelize.Parcelize

/** The product's details came with the loyalty prize it can be had for. */
@Parcelize
data class LoyaltyPrizeEvent(val loyaltyPrize: LoyaltyPrize?) : UiAction()
