/*
 * Captures the non-generic BaseModel as a TypeToken for Gson deserialization.
 */
package app.api

import com.elmerio.models.BaseModel

class BaseModelTypeToken2 : com.google.gson.reflect.TypeToken<BaseModel>()
