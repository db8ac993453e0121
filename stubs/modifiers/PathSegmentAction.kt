// Stand-in for the lambda of Compose ui-text's MultiParagraph.getPathForRange (one paragraph's part of the path); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package modifiers

import graphics.DrawPath
import textlayout.Paragraphs

/**
 * Adds the part of [start] until [end] (text offsets) that lies in one paragraph to [path].
 */
class PathSegmentAction(
    private val path: DrawPath,
    private val start: Int,
    private val end: Int,
    private val kind: Int,
) : (Paragraphs.ParagraphInfo) -> Unit {
    override fun invoke(info: Paragraphs.ParagraphInfo) {
        val from = maxOf(start, info.startIndex) - info.startIndex
        val to = minOf(end, info.endIndex) - info.startIndex
        info.addPathForRange(from, to, path)
    }
}
