package app.compat

import android.os.Bundle
import androidx.annotation.RequiresApi
import com.elmerio.models.Brand
import com.elmerio.models.Product

/** The typed argument lookups of API 33 and above (older versions use the untyped getParcelable). */
object ApiCompat {

    /** The brand under "brand" (the brand details screen's argument), or null. */
    @RequiresApi(33)
    @JvmStatic
    fun getParcelable(arguments: Bundle): Brand? = arguments.getParcelable("brand", Brand::class.java)

    /** The availability alert under "notify_model" (the notify-me sheet's argument), or null. */
    @RequiresApi(33)
    @JvmStatic
    fun getNotifyModel(arguments: Bundle): Product.AvailabilityNotify? =
        arguments.getParcelable("notify_model", Product.AvailabilityNotify::class.java)
}
