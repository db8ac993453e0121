/*
 * Predicate that matches an option value by id; any other input type throws ClassCastException.
 */
package app.offers

import com.elmerio.models.ProductOption

class OptionValueMatcher(private val targetValue: ProductOption.OptionValue) :
    (Any) -> Boolean {
    override fun invoke(inputValue: Any): Boolean {
        inputValue as ProductOption.OptionValue
        return inputValue.id == targetValue.id
    }
}
