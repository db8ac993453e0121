/*
 * Gson type token for a ResponseModel whose data stays a raw JsonObject.
 */
package app.api

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.elmerio.models.ResponseModel

class ResponseJsonTypeToken : TypeToken<ResponseModel<JsonObject>>()
