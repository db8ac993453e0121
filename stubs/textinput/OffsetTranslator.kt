// Stand-in for Compose ui-text's OffsetMapping; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package textinput

/** Maps offsets of the typed text to offsets of the shown (transformed) text. */
interface OffsetTranslator {
    fun toTransformed(offset: Int): Int
}
