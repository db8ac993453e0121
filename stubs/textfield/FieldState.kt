// Stand-in for Compose foundation's text field state (LegacyTextFieldState) and the text layout result it holds; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package textfield

import android.graphics.Paint
import drawing.FillStyle
import graphics.TextShadow
import textlayout.Paragraphs
import textstyle.Decoration
import textstyle.Foreground

/** A text field's drawing state: its last layout and the paint of the selection. */
class FieldState(val selectionPaint: Paint) {
    var layoutResult: LayoutResultHolder? = null

    /** The holder of the last layout, or null before the first layout. */
    fun layoutResultHolder(): LayoutResultHolder? = layoutResult

    class LayoutResultHolder(val value: LayoutResult)

    /** [size] is packed: width in the high 32 bits, height in the low 32 bits. */
    class LayoutResult(val paragraphs: Paragraphs, val size: Long, val input: LayoutInput)

    /** [overflow] is the overflow mode; 3 lets text draw outside its box. */
    class LayoutInput(val overflow: Int, val style: Style)

    class Style(val spanAttributes: SpanAttributes)

    class SpanAttributes(
        val foreground: Foreground,
        val decoration: Decoration?,
        val shadow: TextShadow?,
        val drawStyle: FillStyle?,
    )
}
