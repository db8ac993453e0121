// Stand-in for Compose material's LocalContentColor (compose-material is not on the class path);
// reached under this name from app/productdetails/ProductDetailsComposable.kt. Members called there
// only.
package l0

import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

object X_2 {
    @JvmField
    val a = ContentColor()

    class ContentColor {
        val local = compositionLocalOf { Color.Black }

        /** The content color [color], to be provided to a content. */
        fun a(color: Color): ProvidedValue<Color> = local provides color
    }
}
