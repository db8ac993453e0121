package app.notifications.actions

import app.action.UiAction
import com.elmerio.models.Product
import kotlinx.parcelize.Parcelize

/** A notification about a product was opened: the notifications screen shows that product. */
@Parcelize
data class OpenProductAction(val product: Product) : UiAction()
