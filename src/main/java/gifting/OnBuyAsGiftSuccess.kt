/*
 * UI action carrying an optional redirect after buying as gift.
 */
package gifting

import app.action.UiAction as BaseAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnBuyAsGiftSuccess(val redirect: String?): BaseAction()
