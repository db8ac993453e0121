// Stand-in for Compose ui-text's TextFieldValue; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package textinput

import textlayout.StyledText

/** The state of an edited text: its text and its selection (a packed TextRange). */
class FieldValue(val styledText: StyledText, val selection: Long)
