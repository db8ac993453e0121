/*
 * Parcelable UI action that carries one ProductsCategory and, as a data class, compares by it.
 */
package app.qrcode

import android.os.Parcelable
import app.action.UiAction
import com.elmerio.models.ProductsCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProductByQrCodeSuccess(
    val productsCategory: ProductsCategory,
) : UiAction() , Parcelable
