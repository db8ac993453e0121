/*
 * UI action carrying the possibly null url of a gift image.
 */
package gifting

import app.action.UiAction as BaseAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnGiftingImageSelected(val url: String?): BaseAction()
