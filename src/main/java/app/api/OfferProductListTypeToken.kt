/*
 * Captures ResponseListModel<OfferProduct> so Gson can deserialize lists of offer products.
 */
package app.api

import com.elmerio.models.OfferProduct
import com.elmerio.models.ResponseListModel

class OfferProductListTypeToken : com.google.gson.reflect.TypeToken<ResponseListModel<OfferProduct>>()
