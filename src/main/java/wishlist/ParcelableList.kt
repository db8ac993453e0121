package wishlist

import app.action.UiAction
import com.elmerio.models.Product
import kotlinx.parcelize.Parcelize

/** A page of the wish list's products for the wish-list screen, which appends it to its list. */
@Parcelize
data class ParcelableList(val products: ArrayList<Product>) : UiAction()
