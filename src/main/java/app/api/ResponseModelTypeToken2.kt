package app.api

import com.google.gson.JsonObject as p_2
import com.elmerio.models.ResponseModel
import com.google.gson.reflect.TypeToken as ResponseTypeToken

/**
 * Type token for responses parsed as ResponseModel wrapping p_2.
 */
class ResponseModelTypeToken2 : ResponseTypeToken<ResponseModel<p_2>>() {
}
