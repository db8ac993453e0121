// Stand-in for Compose ui-text's MultiParagraph, its intrinsics and paragraph infos (the paint and info list the library keeps internal); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package textlayout

import drawing.FillStyle
import graphics.DrawCanvas
import graphics.DrawPath
import graphics.TextShadow
import textstyle.Decoration

/** The laid-out paragraphs of a text. */
interface Paragraphs {
    val intrinsics: Intrinsics
    /** One entry per paragraph, in text order. */
    val infoList: List<ParagraphInfo>
    val width: Float
    val height: Float
    val exceedsMaxLines: Boolean

    fun paint(canvas: DrawCanvas, brush: Any?, alpha: Float, color: Int, shadow: TextShadow, decoration: Decoration, style: FillStyle)

    interface Intrinsics {
        val annotatedText: Any
    }

    /** A paragraph with the text range it covers. */
    interface ParagraphInfo {
        val startIndex: Int
        val endIndex: Int

        /** Adds the outline of the characters [start] until [end] (paragraph-local) to [path]. */
        fun addPathForRange(start: Int, end: Int, path: DrawPath)
    }

    companion object {
        fun paintWithBrush(paragraphs: Paragraphs, canvas: DrawCanvas, brush: Any, alpha: Float, shadow: TextShadow, decoration: Decoration, style: FillStyle) {
            paragraphs.paint(canvas, brush, alpha, 0, shadow, decoration, style)
        }

        fun paintWithColor(paragraphs: Paragraphs, canvas: DrawCanvas, color: Int, shadow: TextShadow, decoration: Decoration, style: FillStyle) {
            paragraphs.paint(canvas, null, 1.0f, color, shadow, decoration, style)
        }
    }
}
