package app.fonts

import android.graphics.Typeface

/**
 * Told when a requested typeface is there.
 */
interface TypefaceListener {
    fun onTypefaceChanged(persianPositionalFontList: Typeface)
}
