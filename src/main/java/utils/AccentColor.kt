@file:JvmName("AccentColor")

package utils

import app.util.AppConfigHolder

/** The store's accent colour, as worked out from its theme. */
fun getAccentColor(): Int = AppConfigHolder.accentColor
