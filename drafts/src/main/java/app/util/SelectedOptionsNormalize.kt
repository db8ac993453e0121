package app.util

import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption

/**
 * The selections of a cart row in the form the cart's update request takes (see
 * normalizeSelectedOptions): radio and number values as one id or text, checkbox values as ids.
 */
fun ArrayList<SelectedOption>.normalize(rawItems: ArrayList<ProductOption>): ArrayList<SelectedOption> =
    normalizeSelectedOptions(this, rawItems)
