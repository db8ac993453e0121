package app.api

import com.google.gson.reflect.TypeToken as ResponseTypeToken
import com.google.gson.JsonObject

/**
 * Type token for a [JsonObject].
 */
class JsonObjectTypeToken : ResponseTypeToken<JsonObject>()
