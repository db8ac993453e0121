/*
 * Chooses by kind: 0 overwrites a ProductDetails' cached selected options with the options view's
 * current selection; any other kind clears option images for a non-null Long and ignores null.
 */
package app.details

import com.elmerio.models.ProductDetails

class DetailsCallback(
    private val holder: ProductOptionsViewHolder,
    private val kind: Int
) : (Any?) -> Unit
{
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> (arg as ProductDetails).also {
                it.cachedSelectedOptions.clear()
                it.cachedSelectedOptions.addAll(holder.binding.optionsView.selectedOptionsList)
            }
            else -> (arg as Long?)?.let { holder.binding.optionsView.clearOptionImages(it) }
        }
    }
}
