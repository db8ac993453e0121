/*
 * Captures the generic ResponseModel<GiftModel> type so Gson can deserialize into it.
 */
package app.api

import com.google.gson.reflect.TypeToken
import com.elmerio.models.GiftModel
import com.elmerio.models.ResponseModel

class GiftResponseType : TypeToken<ResponseModel<GiftModel>>()
