package callbacks

import com.elmerio.features.store.productDetails.subControllers.ProductTagsBottomSheetFragment

/**
 * Actions of the product tags sheet. Kind 0 (the close icon) dismisses the sheet; kind 1 (a tag
 * tapped) hands the tag to the sheet's callback and then dismisses the sheet.
 */
class CartFragment2(
    private val fragment: ProductTagsBottomSheetFragment,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> fragment.dismiss()
            else -> {
                fragment.tagsSheetCallback?.invoke(arg)
                fragment.dismiss()
            }
        }
    }
}
