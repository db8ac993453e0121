package store

import common.ActivityAction
import kotlinx.parcelize.Parcelize

/** Tells the activity that the product details screen has stopped showing. */
@Parcelize
object ProductScreenClosed : ActivityAction()
