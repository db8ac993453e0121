/*
 * Parcelable UI action holding one message string after a step completes.
 */
package app.ratingdetails

import app.action.UiAction as BaseAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnCompleteStepSuccess(
    val message: String
) : BaseAction()
