package app.api

import app.reflect.ResponseTypeToken
import com.google.gson.JsonObject

/**
 * Names plain JsonObject, so Gson returns the parsed tree without model mapping.
 */
class RawJsonType : ResponseTypeToken<JsonObject>()
