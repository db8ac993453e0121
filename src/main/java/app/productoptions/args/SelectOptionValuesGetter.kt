/*
 * Returns the values of the fragment's option, or null when it has none; the fallback reads the
 * same property a second time.
 */
package app.productoptions.args

import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.models.ProductOption

class SelectOptionValuesGetter(private val fragment: SelectOptionBottomSheetFragment) : Function0<ArrayList<ProductOption.OptionValue>?> {
    override fun invoke(): ArrayList<ProductOption.OptionValue>? {
        val values = fragment.option.values
        return values ?: fragment.option.values
    }
}
