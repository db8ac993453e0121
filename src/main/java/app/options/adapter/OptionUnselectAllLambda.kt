/*
 * Ignores curr and passes newItem to controller.selectValue with false, the same call the refresh
 * and unselect callbacks make.
 */
package app.options.adapter

import com.elmerio.models.ProductOption

class OptionUnselectAllLambda(val controller: ProductOptionsAdapter) :
    (ProductOption.OptionValue, ProductOption.OptionValue) -> Unit {
    override fun invoke(
        newItem: ProductOption.OptionValue,
        curr: ProductOption.OptionValue
    ) {
        controller.selectValue(newItem, false)
    }
}
