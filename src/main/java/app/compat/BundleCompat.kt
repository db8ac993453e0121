package app.compat

import android.os.Bundle
import androidx.annotation.RequiresApi
import com.elmerio.models.AuthModel

/** The API 33 form of reading the registration screen's argument. */
object BundleCompat {
    @RequiresApi(33)
    fun getAuthModel(arguments: Bundle): AuthModel? = arguments.getParcelable("auth_model", AuthModel::class.java)
}
