/*
 * Sets up a bottom sheet dialog as it appears. It applies the cancel setting and sets the peek
 * height to the screen height, optionally keeping 80 dp free at the bottom. When expandOnShow is
 * true it also opens the sheet fully expanded.
 */
package app.action

import app.util.ViewUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View

class BottomSheetShowListener(val cancelable: Boolean, val reserveBottomSpace: Boolean, val expandOnShow: Boolean) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val dialog = di as BottomSheetDialog
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        // If the sheet view is not found, only the cancel setting takes effect.
        dialog.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            val reserved = if (reserveBottomSpace) ViewUtils.dpToPx(80.0f) else 0
            // With reserveBottomSpace the peek height is the screen height in pixels minus 80 dp
            // converted to pixels; without it, the peek height is the whole screen height.
            BottomSheetBehavior.from(bottomSheet).peekHeight = Resources.getSystem().displayMetrics.heightPixels - reserved
            if (expandOnShow) BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
