/*
 * Captures plain JsonObject as a Gson target type, with no response wrapper.
 */
package app.api

import com.google.gson.JsonObject

class PayloadTypeToken : com.google.gson.reflect.TypeToken<JsonObject>()
