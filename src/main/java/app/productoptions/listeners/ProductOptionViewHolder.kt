/*
 * Holds the binding of a digital-cards product option row, an optional analytics tracker, an
 * updater slot, and a click lambda built from this holder with case 4.
 */
package app.productoptions.listeners

import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.databinding.SectionProductInfoDigitalCardsBinding as ProductOptionItemBinding
import app.functions.MultiCaseLambda

class ProductOptionViewHolder(val binding: ProductOptionItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var analytics: AnalyticsTracker? = null
    // ProductDetailsAdapter reads it back as the header's updater.
    var headerUpdater: Function<*>? = null
    val clickListener = MultiCaseLambda(this, 4)
}
