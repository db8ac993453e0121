// Stand-in for a Compose library internal that the shrinker renamed (reached only by the merged
// app.productdetails.StoreLambdaDispatcher, case 9): the size of a one-line default text in the
// given style, the minimum size of an empty text field (width in the high 32 bits, height in the
// low 32).
package i0

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

object k0_2 {

    private const val DEFAULT_TEXT = "HHHHHHHHHH"

    @JvmStatic
    fun b(style: Any?, density: Any?, resolver: Any?): Long {
        val paragraph = Paragraph(
            text = DEFAULT_TEXT,
            style = style as TextStyle,
            constraints = Constraints(),
            density = density as Density,
            fontFamilyResolver = resolver as FontFamily.Resolver,
            maxLines = 1
        )
        val width = ceil(paragraph.minIntrinsicWidth).toLong()
        val height = ceil(paragraph.height).toLong()
        return (width shl 32) or (height and 0xffffffffL)
    }
}
