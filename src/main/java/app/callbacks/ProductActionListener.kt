/*
 * Routes a nullable view to one of two behaviours chosen by kind: kind 0 manages the custom view
 * sheet held in the fragment's customViewSheet field, and every other kind forwards the view to
 * the fragment's sheetCallback. That field is the only state this listener reads and changes.
 */
package app.callbacks

import android.view.View
import com.elmerio.features.store.productDetails.subControllers.CustomViewFromWebViewSheetFragment
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment

class ProductActionListener(private val fragment: MoreProductDetailsSheetFragment, private val kind: Int) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        when (kind) {
            // shows the given view in a fresh sheet, or dismisses the sheet when there is no view
            0 -> {
                if (p1 != null) {
                    if (fragment.customViewSheet == null)
                        fragment.customViewSheet = CustomViewFromWebViewSheetFragment(p1)
                    else {
                        // The previous sheet is closed before its replacement is built and shown.
                        fragment.customViewSheet?.dismissAllowingStateLoss()
                        fragment.customViewSheet = null
                        fragment.customViewSheet = CustomViewFromWebViewSheetFragment(p1)
                    }
                    fragment.customViewSheet?.show(
                        fragment.childFragmentManager,
                        "CustomViewFromWebViewSheetFragment"
                    )
                } else {
                    // The field is left set here, so the next non-null view takes the replace
                    // branch above.
                    fragment.customViewSheet?.dismissAllowingStateLoss()
                }
            }
            else -> {
                // A null sheetCallback makes this call do nothing.
                fragment.sheetCallback?.invoke(p1)
            }
        }
    }
}
