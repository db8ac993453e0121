package app.theme

import app.util.AppConfigHolder

/**
 * The app's theme colours as app/registrar/ComponentRegistry.kt reads them: the primary colour is the store's app colour.
 */
object ThemeColors {
    fun primaryColor(): Int = AppConfigHolder.appColor
}
