package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsFragment

/**
 * The progress of an option file's upload on the product details screen (0 to 100, posted on the
 * main thread by the upload body): shown on the option the fragment has selected, through the
 * adapter's progress updater. [kind] is the merged listener's case; only 0 is used.
 */
class UploadProgressListener(
    private val fragment: ProductDetailsFragment,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        val optionId = fragment.selectedOptionId
        (fragment.detailsAdapter.quantityUpdater as ((Any?, Any?) -> Any?)?)?.invoke(progress, optionId)
    }
}
