/*
 * Updates comment visibility on the product details list. It checks comment permission off the
 * main thread, stores the result on the adapter, and then, if the store shows comments, refreshes
 * or inserts the row that each design style uses.
 */
package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.appArchitecture.ComponentsStyle
import adapters.SectionType
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun ProductDetailsFragment.refreshComments() {
    // Permission checks run on the IO dispatcher, and the result returns to the caller's context.
    val shouldShowComments = withContext(Dispatchers.IO) { shouldLoadComments() }
    detailsAdapter.isTabsVisible = shouldShowComments
    // Comparing with true also covers null store settings, which skips all row updates.
    if (detailsAdapter.storeSettings?.isShowComments() == true) {
        when (detailsAdapter.productDetailsTypeLazy.value) {
            ComponentsStyle.ProductDetailsType.NewDesign -> {
                val position = detailsAdapter.sections.indexOf(SectionType.ProductDescription)
                if (position != -1) detailsAdapter.notifyItemChanged(position)
            }
            // Refreshes the comment form row if it exists, and inserts it otherwise.
            ComponentsStyle.ProductDetailsType.DefaultDesign -> {
                val sectionType = SectionType.PostProductComments
                val position = detailsAdapter.sections.indexOf(sectionType)
                if (position != -1) detailsAdapter.notifyItemChanged(position)
                else {
                    // Insert the comment form right after the comments section.
                    val index = detailsAdapter.sections.indexOf(SectionType.ProductComments)
                    // Without a comments section there is no anchor, so nothing is inserted.
                    if (index != -1) {
                        // Example: sections [Info, Description, Comments] give index 2, so the
                        // form goes in at 3 and the same position is reported as inserted.
                        detailsAdapter.sections.add(index.inc(), sectionType)
                        detailsAdapter.notifyItemInserted(index.inc())
                    }
                }
            }
            else -> {}
        }
    }
}
