/*
 * Captures the generic type ResponseListModel<AdModel> so Gson can deserialize ad lists.
 */
package app.api

import com.elmerio.models.AdModel
import com.elmerio.models.ResponseListModel

class AdListTypeToken : com.google.gson.reflect.TypeToken<ResponseListModel<AdModel>>()
