package app.api

import com.google.gson.JsonObject
import com.elmerio.models.ResponseModel

/**
 * Fixes ResponseModel<JsonObject> as the supertype's argument, kept at runtime by subclassing.
 */
class ResponseTypeToken : u8.a_2<ResponseModel<JsonObject>>()
