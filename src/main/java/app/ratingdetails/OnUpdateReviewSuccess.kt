/*
 * Parcelable UI action holding one message string after a review is updated.
 */
package app.ratingdetails

import app.action.UiAction as BaseAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnUpdateReviewSuccess(
    val message: String
) : BaseAction()
