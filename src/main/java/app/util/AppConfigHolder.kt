package app.util

import android.graphics.Color
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.models.appArchitecture.enums.FontType

/**
 * App-wide configuration shared across the process.
 *
 * Holds theme colors, font settings, the API base URL and component styles
 * that are filled from [AppData].
 */
object AppConfigHolder {
    var baseUrl: String = "https://api.shop.example/store/v1/"
    var useDerivedColors: Boolean = false
    var storeIdentifier: String? = null
    var storeName: String? = null
    val storeApiBaseUrl: String = "https://api.shop.example/store/v1/".replace("store", "mobile")
    var appId: String = "YOUR_APP_ID"
    /** The store this app is built for, sent as the Store-Identifier header (a setting, as appId). */
    var storeId: String = "YOUR_STORE_ID"
    var appColor: Int = Color.WHITE
    var themeType: AppData.ThemeType = AppData.ThemeType.Default
    var buttonColor: Int = Color.WHITE
    var accentColor: Int = Color.WHITE
    var badgeTextColor: Int = Color.WHITE
    var badgeBackgroundColor: Int = Color.WHITE
    var backgroundColor: Int = Color.WHITE
    var fontName: String = "PingARLT"
    @JvmField var sliderIndicatorType: ComponentsStyle.IndicatorType = ComponentsStyle.IndicatorType.DotedAnimation
    var productCellStyle: ComponentsStyle.ProductCellStyle = ComponentsStyle.ProductCellStyle()
    var productDetailsStyle: ComponentsStyle.ProductDetails = ComponentsStyle.ProductDetails()

    /**
     * Populates this holder from the given [AppData].
     *
     * Translates raw theme type, app color, and font enum values into
     * concrete color integers and font name strings used throughout the app.
     *
     * @param appData The app configuration data.
     */
    fun applyAppData(appData: AppData) {
        themeType = appData.themeType ?: AppData.ThemeType.Default
        // A null app color falls back to white, and so does every other read of appColor below.
        appColor = appData.appColor?.toInt() ?: Color.WHITE

        // Any font not listed here, including null, falls back to the same default as the
        // property.
        fontName = when (appData.appFont) {
            FontType.Apple -> "Gulf"
            FontType.Dubai -> "DubaiW23"
            FontType.Estedad -> "Estedad"
            FontType.Amazon -> "Samim"
            else -> "PingARLT"
        }

        // A light app color is darkened by 0.65 for buttons and accent and by 0.93 for the
        // background. A dark one is used as the background as it is, and the button and accent
        // colors keep whatever values they already had.
        val isLight = isLightColor(appData.appColor?.toInt() ?: Color.WHITE)
        if (isLight) {
            val base = appData.appColor?.toInt() ?: Color.WHITE
            buttonColor = darkenColor(0.65f, base)
            accentColor = darkenColor(0.65f, base)
            backgroundColor = darkenColor(0.93f, base)
            useDerivedColors = true
        } else {
            useDerivedColors = false
            backgroundColor = appData.appColor?.toInt() ?: Color.WHITE
        }

        // Without componentsStyle, the slider, cell, details and badge settings all keep their
        // current values.
        appData.componentsStyle?.let { style ->
            sliderIndicatorType = style.sliderIndicatorType
            productCellStyle = style.productCellStyle
            productDetailsStyle = style.productDetails

            val badgeTitleColor = style.productCellStyle.badgeTitleColor
            // This depends on useDerivedColors and accentColor, so it must run after the
            // light/dark branch above.
            badgeTextColor = if (badgeTitleColor.isNullOrEmpty()) {
                if (useDerivedColors) accentColor else Color.WHITE
            } else {
                badgeTitleColor.parseColor()
            }

            val badgeTitleBackgroundColor = style.productCellStyle.badgeTitleBackgroundColor
            // An empty or missing background falls back to backgroundColor, as computed above.
            badgeBackgroundColor = if (badgeTitleBackgroundColor.isNullOrEmpty()) {
                backgroundColor
            } else {
                badgeTitleBackgroundColor.parseColor()
            }
        }
    }
}
