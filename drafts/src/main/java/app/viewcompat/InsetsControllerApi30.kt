package app.viewcompat

import android.view.Window
import android.view.WindowInsetsController
import androidx.core.view.SoftwareKeyboardControllerCompat

/**
 * Controls the window insets through the platform controller (API 30 and later).
 */
class InsetsControllerApi30(
    @JvmField val insetsController: WindowInsetsController?,
    @JvmField val keyboardControl: SoftwareKeyboardControllerCompat
) {
    @JvmField
    var window: Window? = null
}
