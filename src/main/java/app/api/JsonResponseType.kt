/*
 * Type token for a ResponseModel whose payload is left as a raw JsonObject.
 */
package app.api

import com.google.gson.reflect.TypeToken as ResponseTypeToken
import com.google.gson.JsonObject
import com.elmerio.models.ResponseModel

class JsonResponseType :
    ResponseTypeToken<ResponseModel<JsonObject>>()
