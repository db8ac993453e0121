/*
 * Runs as a no-argument callback on the product details fragment, using the adapter's section
 * position and the binding's list and header. Nothing happens when the section is absent or the
 * binding is null.
 */
package app.productdetails

import adapters.SectionType
import app.databinding.ProductDetailsBinding3 as ProductDetailsBinding
import app.details.ProductDetailsViewHolder2
import app.util.AppConfigHolder
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.appArchitecture.ComponentsStyle

/**
 * Scrolls the list to the comments section (the description section for other designs),
 * collapses the header and selects the matching tab of the section's view holder.
 */
class ScrollToCommentsLambda(val fragment: ProductDetailsFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        fragment.let { fragment ->
            fragment.detailsAdapter.getSectionPosition(when {
                // Only DefaultDesign targets the comments section; every other style scrolls to
                // the description section.
                AppConfigHolder.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DefaultDesign -> SectionType.ProductComments
                else -> SectionType.ProductDescription
            })?.toInt()?.let { commentsPosition ->
                (fragment.binding as ProductDetailsBinding?)?.run {
                    recyclerView?.smoothScrollToPosition(commentsPosition)
                    headerBinding?.appBarLayout?.setExpanded(false)
                }
                (fragment.binding as ProductDetailsBinding?)?.recyclerView?.findViewHolderForAdapterPosition(commentsPosition)?.let { holder ->
                    if (holder is ProductDetailsViewHolder2) {
                        // A tab is selected only when comments exist or the holder is read-only.
                        // It also needs the row to be laid out already, because
                        // findViewHolderForAdapterPosition returns null for rows not yet on
                        // screen.
                        holder.productDetails?.let {
                            if ((!it.comments.isNullOrEmpty() || holder.isReadOnly)) {
                                // With no description the comments tab sits at index 0, otherwise
                                // at index 1; for example, an empty description selects tab 0.
                                holder.binding.tabLayout.getTabAt(if (holder.productDetails!!.description.isNullOrEmpty()) 0 else 1)?.select()
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
