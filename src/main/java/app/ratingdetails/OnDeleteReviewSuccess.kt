/*
 * Parcelable UI action holding one message string after a review is deleted.
 */
package app.ratingdetails

import app.action.UiAction as BaseAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnDeleteReviewSuccess(
    val message: String
) : BaseAction()
