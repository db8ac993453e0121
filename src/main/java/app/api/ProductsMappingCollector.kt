/*
 * Sits between a flow and its downstream collector and transforms each value before forwarding it.
 * The mode is fixed when the collector is built, so every value takes the same path.
 */
package app.api

import app.util.ElmerioUtils as ProductUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elmerio.models.BaseModel
import com.elmerio.models.OfferProduct
import com.elmerio.models.ProductsCategory
import com.elmerio.models.ResponseListModel
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 turns a raw JSON response into a product category; any other mode copies
// the selected options' images onto the matching offer products.
class ProductsMappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val repository: PollingRepository,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The same JSON is read twice: once by OfferRepository and ProductUtils for the
                // product data, and once by Gson only to get the pagination.
                val json = value as JsonObject
                val response = ProductsCategory()
                response.data = ProductUtils.toProducts(OfferRepository.parseOfferProducts(json))
                val typeToken = OfferProductListTypeToken()
                val type = typeToken.type
                val parsed = Gson().fromJson<ResponseListModel<OfferProduct>>(json, type)
                // The response must carry pagination, because a null value makes this cast throw.
                response.pagination = parsed.pagination as BaseModel.Pagination
                downstream.emit(response)
            }
            else -> {
                var offers = value as ResponseListModel<OfferProduct>
                val list = offers.data
                
                if (!list.isNullOrEmpty()) {
                    val ids = ArrayList<Long>()
                    for (item in list) {
                        // A missing id is sent as 0, so the id list stays as long as the offer
                        // list.
                        ids.add(item.id ?: 0L)
                    }
                    
                    val options = OfferRepository.fetchSelectedProductOptions(repository, ids)
                    var idx = 0
                    // The index is 0 here, so the sublist covers the whole offer list.
                    var subList = list.subList(idx, list.size)
                    
                    while (idx < options.size) {
                        // The first offer with a matching id gets the option's images, and options
                        // with no matching offer are skipped. For offers [5, 7] and options [7],
                        // only offer 7 changes.
                        val target = subList.find { it.id == options[idx].id }
                        target?.images = options[idx].images
                        idx++
                    }
                }
                // The same list object is forwarded after being changed in place, and it is still
                // forwarded when the data is null or empty.
                downstream.emit(offers)
            }
        }
    }
}
