package productoptions

import app.action.UiAction
import com.elmerio.models.ProductOption
import kotlinx.parcelize.Parcelize

/** The options the user confirmed in the options sheet, handed to the sheet's result listener. */
@Parcelize
data class SelectionResultAction(val productsOptions: ArrayList<ProductOption>) : UiAction()
