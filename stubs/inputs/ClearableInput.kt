// Stand-in for the clear-text end icon of Material's text field (a library internal that the shared
// click dispatcher reaches): the EditText it clears and the icon visibility it then refreshes.
package inputs

import android.widget.EditText

interface ClearableInput {
    val editText: EditText?

    fun updateVisibility()
}
