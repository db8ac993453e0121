/*
 * Gives Gson the full generic type it needs to deserialize a BaseModel.
 */
package app.api

import com.google.gson.reflect.TypeToken as ResponseTypeToken
import com.elmerio.models.BaseModel

class BaseModelResponseType : ResponseTypeToken<BaseModel>()
