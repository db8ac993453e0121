/*
 * UI action carrying a brand's loaded products, possibly an empty list, and an optional brand.
 */
package app.brand.details

import app.action.UiAction
import com.elmerio.models.Brand
import com.elmerio.models.Product
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class GetBrandProductsSuccess(
    val products: ArrayList<Product>,
    val brand: Brand?,
) : UiAction()
