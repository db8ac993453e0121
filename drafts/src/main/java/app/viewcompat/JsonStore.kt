package app.viewcompat

import android.view.Window
import androidx.core.view.SoftwareKeyboardControllerCompat

/**
 * Controls the window insets through the window's flags (before API 30).
 */
class JsonStore(@JvmField val window: Window, @JvmField val keyboardControl: SoftwareKeyboardControllerCompat)
