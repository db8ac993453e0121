/*
 * Gson type token for reading JSON as a BaseModel.
 */
package app.api

import com.google.gson.reflect.TypeToken
import com.elmerio.models.BaseModel

class BaseModelTypeToken : TypeToken<BaseModel>()
