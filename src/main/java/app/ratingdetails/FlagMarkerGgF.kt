package app.ratingdetails

import app.action.UiAction as BaseAction
import kotlinx.parcelize.Parcelize

/**
 * A stateless rating action that the shared creator com.google.android.material.timepicker.k_2
 * (case 28) restores; as an object it has no fields to parcel.
 */
@Parcelize
object FlagMarkerGgF : BaseAction()
