/*
 * Sizes a bottom sheet dialog as it appears. It applies the cancel setting, sets the sheet's
 * height from the full screen height minus heightOffset, then expands the sheet and turns dragging
 * off so it stays at that height.
 */
package app.action

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import android.content.DialogInterface
import android.content.res.Resources
import android.widget.FrameLayout

class BottomSheetHeightListener(val cancelable: Boolean, val heightOffset: Int) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // Throws ClassCastException if the listener is attached to any dialog other than a
        // BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        // Throws if the dialog has no view with the design_bottom_sheet id.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        val layoutParams = bottomSheet.layoutParams
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // Example: heightOffset 200 on a 2400 px screen gives a 2200 px sheet, while 0 keeps the
        // full 2400 px.
        layoutParams?.height = if (heightOffset != 0) screenHeight - heightOffset else screenHeight
        // Assigning the params back is what makes the view take the new height.
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
    }
}
