@file:JvmName("Dimensions")

package utils

import app.util.ViewUtils

/** This many dp in whole pixels. */
val Float.dp: Int get() = ViewUtils.dpToPx(this)
