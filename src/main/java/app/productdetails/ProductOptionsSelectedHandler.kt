/*
 * Applies a new option selection to the fragment's product and copies it to the details adapter's
 * product. The product info row is refreshed through the adapter, while the description row's
 * visible view holder is rebound directly. A full reload can follow.
 */
package app.productdetails

import adapters.SectionType
import app.details.ProductDetailsViewHolder
import app.details.ProductDetailsViewHolder2
import app.details.ProductOptionsViewHolder
import app.util.AppConfigHolder
import app.util.ElmerioUtils
import app.databinding.ProductDetailsBinding3 as ProductActionBinding
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.models.SelectedOption

/**
 * Invoked with the selected options, quantity, total price and price; shouldRefreshProductDetails
 * decides whether a reload follows the local update.
 */
class ProductOptionsSelectedHandler(private val fragment: ProductDetailsFragment, private val shouldRefreshProductDetails: Boolean) : Function4<ArrayList<SelectedOption>, Int, String, String?, Unit> {
    override operator fun invoke(options: ArrayList<SelectedOption>, quantity: Int, totalPrice: String, price: String?) {
        fragment.product.previousPrice = price
        fragment.product.skuTotal = totalPrice
        fragment.product.selectedOptions = options
        fragment.product.selectedProductQuantity = quantity
        // Clearing and refilling keeps the same list object but gives it the new options'
        // contents.
        fragment.product.cachedSelectedOptions.clear()
        fragment.product.cachedSelectedOptions.addAll(options)

        val productDetails = fragment.product
        val bindingRecycler = (fragment.binding as ProductActionBinding?)?.recyclerView
        fragment.detailsAdapter.run {
            // The adapter keeps its own product details reference, so the selection is copied
            // field by field.
            this.productDetails.selectedOptions = productDetails.selectedOptions
            // Hands the adapter the same cached list object, not a copy.
            this.productDetails.cachedSelectedOptions = productDetails.cachedSelectedOptions
            this.productDetails.selectedProductQuantity = productDetails.selectedProductQuantity
            this.productDetails.previousPrice = productDetails.previousPrice
            this.productDetails.skuTotal = productDetails.skuTotal

            // indexOf gives -1 when the section is absent, and then no row is notified.
            val position = this.sections.indexOf(SectionType.ProductInfo)
            if (position != -1) this.notifyItemChanged(position)

            val updatedProductDetails = this.productDetails
            val descriptionPosition = this.sections.indexOf(SectionType.ProductDescription)
            if (descriptionPosition != -1) {
                // The description section is rebound in place instead of being notified as changed.
                when (AppConfigHolder.productDetailsStyle.type) {
                    ComponentsStyle.ProductDetailsType.NewDesign -> {
                        // If the row is not laid out, findViewHolderForAdapterPosition returns
                        // null; a holder of another class also yields null through as?, so the
                        // calls are skipped.
                        val viewHolder = bindingRecycler?.findViewHolderForAdapterPosition(descriptionPosition) as? ProductDetailsViewHolder
                        viewHolder?.bindDetails(updatedProductDetails)
                        viewHolder?.priceUpdater?.invoke(ElmerioUtils.getProductPrice(updatedProductDetails))
                    }

                    ComponentsStyle.ProductDetailsType.DefaultDesign -> {
                        val viewHolder = bindingRecycler?.findViewHolderForAdapterPosition(descriptionPosition) as? ProductDetailsViewHolder2
                        viewHolder?.bindDetails(updatedProductDetails, this.languageWords)
                        viewHolder?.descriptionLoader?.invoke(ElmerioUtils.getProductPrice(updatedProductDetails))
                    }

                    // With no style type set, the description row is left as it is.
                    null -> {}

                    else -> {
                        val viewHolder = bindingRecycler?.findViewHolderForAdapterPosition(descriptionPosition) as? ProductOptionsViewHolder
                        viewHolder?.bindDetails(updatedProductDetails)
                    }
                }
            }
        }
        // Runs after the local update, so the new selection is already shown before data is
        // reloaded.
        if (shouldRefreshProductDetails) fragment.loadData(true, false)
    }
}
