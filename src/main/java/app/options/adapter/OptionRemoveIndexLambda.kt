/*
 * Finds the first of controller.options whose values contain newItem, or -1 when none does, hands
 * that index and both option lists to ProductOptionUtils.selectOptionValue with false, then
 * refreshes the summary; curr and isOriginSet are ignored.
 */
package app.options.adapter

import app.util.ProductOptionUtils
import com.elmerio.models.ProductOption

class OptionRemoveIndexLambda(val controller: ProductOptionsAdapter) :
    (ProductOption.OptionValue, ProductOption.OptionValue, Boolean) -> Unit {
    override fun invoke(
        newItem: ProductOption.OptionValue,
        curr: ProductOption.OptionValue, isOriginSet: Boolean
    ) {

        val optionPosition = controller.options.indexOfFirst { option ->
            option.values?.contains(newItem) == true
        }

        ProductOptionUtils.selectOptionValue(
            optionPosition,
            controller,
            newItem,
            controller.options,
            controller.serverOptions,
            false
        )

        controller.updateSummary()
    }
}
