/*
 * Callback that reports a chosen option value to the adapter's dispatchSelection with its id,
 * display text, this row's index and selected set to true.
 */
package app.offers

import com.elmerio.models.ProductOption

class OptionValueSelector(
    private val index: Int,
    private val selector: ProductOptionsAdapter,
    private val option: ProductOption
) : (Any) -> Unit {
    override fun invoke(optionValue: Any) {
        // Any input that is not an OptionValue throws ClassCastException here.
        optionValue as ProductOption.OptionValue

        selector.dispatchSelection(
            option = option,
            position = index,
            value = optionValue.id,
            text = optionValue.displayValue,
            selected = true
        )
    }
}
