@file:JvmName("SelectedOptionNormalize")

package app.util

import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption

/** These selections with their values in the form the server takes, by the types of [options]. */
fun ArrayList<SelectedOption>.normalize(options: ArrayList<ProductOption>): ArrayList<SelectedOption> =
    normalizeSelectedOptions(this, options)
