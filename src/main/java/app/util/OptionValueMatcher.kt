/*
 * A predicate that matches option values sharing the given value's id, as a lambda for find or
 * filter would.
 */
package app.util

import com.elmerio.models.ProductOption

class OptionValueMatcher(val optionValue: ProductOption.OptionValue) :
    Function1<ProductOption.OptionValue, Boolean> {
    override fun invoke(it: ProductOption.OptionValue): Boolean =
        it.id == optionValue.id

}
