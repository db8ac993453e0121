/*
 * Gson type token for a bare JsonObject; parseAndEmit reads answers with it.
 */
package app.api

import com.google.gson.reflect.TypeToken as ResponseTypeToken
import com.google.gson.JsonObject

class RawJsonType : ResponseTypeToken<JsonObject>()
