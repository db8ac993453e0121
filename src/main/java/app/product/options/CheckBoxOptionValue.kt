/*
 * Pairs a product option value with a nullable checked flag.
 */
package app.product.options

import com.elmerio.models.ProductOption

data class CheckBoxOptionValue(val optionValue: ProductOption.OptionValue,val isChecked :Boolean?)
