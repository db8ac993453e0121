// Stand-in for Compose's PlatformTypefaces (internal to ui-text, so not reachable from here): the
// platform typeface for a generic family name (serif, monospace, ...) or for the default family, at a
// weight and a style (0 normal, 1 italic). Implemented by io/sentry/hints/i.kt.
package font

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

interface TypefaceFactory {
    fun typefaceFor(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface?

    fun defaultTypeface(weight: FontWeight, style: Int): Typeface?
}
