/*
 * Records one pick of an option value: the new and previous value, its checked state and optional
 * checkbox values.
 */
package app.productoptions.args

import app.product.options.CheckBoxOptionValue
import com.elmerio.models.ProductOption

data class SelectedOption(
    val newItem: ProductOption.OptionValue?,
    val oldItem: ProductOption.OptionValue? = null,
    val isChecked: Boolean = false,
    val checkedItems: ArrayList<CheckBoxOptionValue>? = null
)
