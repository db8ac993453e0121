// Stand-in for Compose ui-text's findParagraphsByRange (internal to the library); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package lookup

import textlayout.Paragraphs
import textlayout.TextRanges

object ParagraphLookup {
    /** Runs [action] on each paragraph that overlaps [range] (a packed TextRange), in order. */
    fun forEachInRange(infoList: List<Paragraphs.ParagraphInfo>, range: Long, action: (Paragraphs.ParagraphInfo) -> Unit) {
        val start = TextRanges.min(range)
        val end = TextRanges.max(range)
        for (info in infoList) {
            if (info.startIndex < end && info.endIndex > start) action(info)
        }
    }
}
