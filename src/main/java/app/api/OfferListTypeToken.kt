/*
 * Captures ResponseListModel<OfferModel> as a reified type for Gson deserialization of offer
 * lists.
 */
package app.api

import com.elmerio.models.OfferModel
import com.elmerio.models.ResponseListModel

class OfferListTypeToken : com.google.gson.reflect.TypeToken<ResponseListModel<OfferModel>>()
