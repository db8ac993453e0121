package app.extensions

import android.os.Bundle
import app.action.UiAction

/**
 * Reading typed values out of a Bundle with the API 33 calls.
 */
object BundleUtils {
    /** The UiAction under "action", or null. */
    @JvmStatic
    fun getAction(bundle: Bundle): UiAction? =
        if (android.os.Build.VERSION.SDK_INT >= 33) bundle.getParcelable("action", UiAction::class.java)
        else @Suppress("DEPRECATION") bundle.getParcelable("action")
}
