package base

import common.ActivityAction
import kotlinx.parcelize.Parcelize

/** Tells the activity that a screen of this type is now showing (or DEFAULT once it has left). */
@Parcelize
data class ScreenChanged(val screenType: ScreenType) : ActivityAction()
