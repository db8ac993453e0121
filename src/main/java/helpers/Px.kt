package helpers

import app.util.ViewUtils

/** This size in dp as whole pixels. */
val Float.px: Int get() = ViewUtils.dpToPx(this)
