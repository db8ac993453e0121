package compat

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.elmerio.models.ProductDetails

object ProductArgsCompat {

    /** The typed read of the "product" argument (API 33 and later). */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun getProduct(arguments: Bundle): ProductDetails? = arguments.getParcelable("product", ProductDetails::class.java)
}
