package ratings

import app.action.UiAction
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** The orders the user can rate, as the rating screen shows them (the list replaces the old one). */
@Parcelize
class OrderRatingList(val items: @RawValue List<Any>) : UiAction()
