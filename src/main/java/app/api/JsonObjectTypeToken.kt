package app.api

import app.reflect.ResponseTypeToken
import com.google.gson.JsonObject

/**
 * Type token for a [JsonObject].
 */
class JsonObjectTypeToken : ResponseTypeToken<JsonObject>()
