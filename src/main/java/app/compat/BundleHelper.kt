package app.compat

import android.os.Bundle
import androidx.annotation.RequiresApi
import com.elmerio.models.GiftModel

/** The API 33 form of reading the gifting sheet's argument. */
object BundleHelper {
    @RequiresApi(33)
    fun readGiftModel(arguments: Bundle): GiftModel? = arguments.getParcelable("arg_gift_model", GiftModel::class.java)
}
