package subcontrollers

import com.elmerio.models.ProductOption

/**
 * One pick in the options sheet: the value picked (newItem), the value it replaces in
 * single-select mode (oldItem), and in multi-select mode whether the value is checked.
 */
data class SelectedOption(
    val newItem: ProductOption.OptionValue? = null,
    val oldItem: ProductOption.OptionValue? = null,
    val isChecked: Boolean = false,
)
