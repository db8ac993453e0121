package app.lambda

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * A stateless action that the shared creator com.google.android.material.timepicker.k_2 (case 22)
 * restores; as an object it has no fields to parcel.
 */
@Parcelize
object FlagMarkerGf : UiAction()
