/*
 * Applies the cancel setting to a bottom sheet dialog as it appears, for both cancel calls and
 * touches outside, then moves the sheet to the expanded state. If no sheet view is found, only the
 * cancel setting takes effect.
 */
package app.action

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import android.content.DialogInterface
import android.view.View

class ExpandBottomSheetListener(val cancelable: Boolean) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // Throws ClassCastException for any dialog that is not a BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.findViewById<View>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
