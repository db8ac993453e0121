package fonts

import android.graphics.Typeface

/**
 * Told when a requested font is there.
 */
interface FontCallback {
    fun onFontRetrieved(typeface: Typeface?)
}
