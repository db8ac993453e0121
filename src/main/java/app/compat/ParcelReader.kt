package app.compat

import android.os.Bundle
import androidx.annotation.RequiresApi
import com.elmerio.models.CartModel

/**
 * Typed reads of parcelable arguments (the form API 33 added).
 */
object ParcelReader {
    /** The payment sheet's "cart_model" argument. */
    @RequiresApi(33)
    fun readCartModel(bundle: Bundle): CartModel? = bundle.getParcelable("cart_model", CartModel::class.java)
}
