package compat

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.elmerio.models.CustomField

object ParcelableArgs {

    /** The typed read of the "custom_field" argument (API 33 and later). */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun readCustomField(arguments: Bundle): CustomField? = arguments.getParcelable("custom_field", CustomField::class.java)
}
