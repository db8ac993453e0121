package parcels

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.elmerio.models.ProductOption

/** Typed reads of the parcelables that the option sheets get in their arguments (API 33 and up). */
object BundleParcelables {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @JvmStatic
    fun getOptionParcelable(arguments: Bundle): ProductOption? =
        arguments.getParcelable("arg_list_of_options", ProductOption::class.java)
}
