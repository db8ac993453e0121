/*
 * Captures ResponseModel<JsonObject> as a Gson type, leaving the data field as raw JSON.
 */
package app.api

import com.google.gson.JsonObject
import com.elmerio.models.ResponseModel

class ResponseTypeToken : com.google.gson.reflect.TypeToken<ResponseModel<JsonObject>>()
