/*
 * When the dialog appears, gives the fragment's view a fixed height as the content of the bottom
 * sheet.
 */
package app.callbacks

import android.content.DialogInterface
import android.view.ViewGroup
import app.util.ElmerioUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elmerio.features.store.productDetails.subControllers.Image3dBottomSheetFragment

/**
 * Sizes the 3D image sheet to two thirds of the screen height when it is shown.
 */
class Image3dShowListener(private val fragment: Image3dBottomSheetFragment) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val height = ElmerioUtils.getScreenSize().first
        // Dividing by 1.5 gives two thirds: a first value of 2400 px yields 1600, and toInt drops
        // any fraction.
        val maxHeight = height.toDouble() / 1.5
        val contentView = fragment.view
        // With no view, or with a dialog that isn't a BottomSheetDialog, the sheet keeps its
        // default size.
        if (contentView != null) {
            (di as? BottomSheetDialog)?.setContentView(
                contentView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight.toInt()),
            )
        }
    }
}
