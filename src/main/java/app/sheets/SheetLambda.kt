package app.sheets

import androidx.fragment.app.DialogFragment

/**
 * A sheet's own callback, built on the sheet it belongs to (the digital product details sheet is
 * given one by the product screen); [kind] 0, the only one built, closes the sheet.
 */
class SheetLambda(private val sheet: DialogFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        sheet.dismissAllowingStateLoss()
    }
}
