package app.brand.details

import android.os.Build
import android.os.Parcelable
import app.compat.ApiCompat
import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import com.elmerio.models.Brand

/**
 * Kind 0 reads the "brand" argument of the fragment, falling back to an empty [Brand];
 * any other kind returns the fragment itself.
 */
internal class BrandArgumentLambda(
    private val fragment: BrandDetailsFragment,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val arguments = fragment.arguments
                // The cast throws if a Parcelable of another type is stored.
                val brand = if (arguments != null) {
                    (if (Build.VERSION.SDK_INT >= 33) ApiCompat.getParcelable(arguments)
                    else arguments.getParcelable<Parcelable>("brand")) as Brand?
                } else {
                    null
                }
                // Never null: missing arguments or a missing "brand" entry both yield a default
                // Brand().
                brand ?: Brand()
            }
            else -> fragment
        }
}
