package app.api

import com.google.gson.JsonObject
import com.elmerio.models.ResponseModel
import com.google.gson.reflect.TypeToken

/**
 * Type token for responses parsed as ResponseModel wrapping JsonObject.
 */
class ResponseModelTypeToken2 : TypeToken<ResponseModel<JsonObject>>() {
}
