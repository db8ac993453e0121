package app.callbacks

import com.elmerio.features.store.productDetails.subControllers.Image3dBottomSheetFragment

/**
 * Supplies the HTML body argument of the 3D image sheet, or the sheet itself.
 */
class Image3dLambda(private val fragment: Image3dBottomSheetFragment, private val kind: Int) : () -> Any? {
    /**
     * Kind 0 returns null when there are no arguments or no "html_body" key.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.arguments?.getString("html_body")
        else -> fragment
    }
}
