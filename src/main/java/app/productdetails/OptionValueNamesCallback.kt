package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.ProductOption
import utils.ArrayHelper

/**
 * Stores the given id on the product screen and hands it the names of the given option values.
 */
class OptionValueNamesCallback(
    private val fragment: ProductDetailsFragment
) : (Long?, ArrayList<ProductOption.OptionValue>?) -> Unit {
    
    override fun invoke(id: Long?, values: ArrayList<ProductOption.OptionValue>?) {
        // A null id is stored as 0.
        fragment.selectedOptionId = id ?: 0L

        val names = ArrayList<String>()
        // Unnamed values are dropped, so the array can be shorter than the list. A null list
        // yields an empty array.
        values?.forEach { value ->
            value.name?.let { names.add(it) }
        }

        fragment.requestLauncher.launch(ArrayHelper.toStringArray(names))
    }
}
