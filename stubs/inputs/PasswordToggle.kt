// Stand-in for the password-toggle end icon of Material's text field (a library internal that the
// shared click dispatcher reaches): the field whose transformation it flips, and its icon refresh.
package inputs

import android.widget.EditText

interface PasswordToggle {
    val textView: EditText?

    fun updateIcon()
}
