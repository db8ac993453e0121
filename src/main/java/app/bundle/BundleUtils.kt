package app.bundle

import android.os.Bundle

/**
 * Builds fragment arguments from key/value pairs, through androidx.core's bundleOf (each value is
 * put by its type: String, Long, Boolean, Parcelable, lists and so on).
 */
object BundleUtils {

    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
