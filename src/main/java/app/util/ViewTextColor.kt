package app.util

/**
 * The store's colour for text and icons on a white row: the app colour, or its darkened accent
 * when the app colour is light (AppConfigHolder derives that accent then).
 */
val viewTextColor: Int
    get() = if (AppConfigHolder.useDerivedColors) AppConfigHolder.accentColor else AppConfigHolder.appColor
