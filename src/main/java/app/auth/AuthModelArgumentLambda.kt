package app.auth

import android.os.Build
import app.compat.BundleCompat
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserFragment
import com.elmerio.models.AuthModel

/** Reads the auth model from the fragment's arguments, or falls back to a blank one. */
class AuthModelArgumentLambda(
    private val fragment: RegisterNewUserFragment,
) : () -> AuthModel {
    override fun invoke(): AuthModel = fragment.arguments?.let {
        // API 33+ reads through BundleCompat; older releases use the deprecated getParcelable
        // under "auth_model". Missing arguments or a null parcel yield a blank AuthModel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleCompat.getAuthModel(it)
        } else {
            @Suppress("DEPRECATION")
            it.getParcelable<AuthModel>("auth_model")
        }
    } ?: AuthModel()
}
