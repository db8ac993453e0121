// Stand-in for Compose ui-text's AnnotatedString; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package textlayout

/** A text with its styles; the lambdas read the plain text only. */
class StyledText(val text: String)
