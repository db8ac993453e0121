/*
 * Parcelable UI action carrying the message for a failed order rating fetch.
 */
package app.ratingdetails

import app.action.UiAction as BaseAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetOrderDetailsRatingFailure(
    val message: String
) : BaseAction()
