package details

import app.action.UiAction
import com.elmerio.models.ProductDetails
import kotlinx.parcelize.Parcelize

/** The product to show; shouldTrack says whether this load counts as a product view for analytics. */
@Parcelize
data class ProductDetailsLoaded(val product: ProductDetails, val shouldTrack: Boolean) : UiAction()
