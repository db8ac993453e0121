package gifting

import app.pageinfo.BaseAction
import kotlinx.parcelize.Parcelize

/**
 * Parcelable action; unlike the other gifting actions, its url is non-null.
 */
@Parcelize
data class OnGiftingOrderSuccess(val url: String): BaseAction()
