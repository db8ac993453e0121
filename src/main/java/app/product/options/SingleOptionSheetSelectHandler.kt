package app.product.options

import com.elmerio.models.ProductOption

/** Told of a single-select pick in the options sheet: the value picked and the one it replaces. */
typealias SingleOptionSheetSelectHandler = (newItem: ProductOption.OptionValue, oldItem: ProductOption.OptionValue) -> Unit
