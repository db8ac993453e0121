package app.inapp.ui

import android.content.DialogInterface

/**
 * Closes the dialog whichever button was pressed; `which` is ignored.
 */
class DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
