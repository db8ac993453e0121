/*
 * Gson type token so a JSON answer parses into a BaseModel.
 */
package app.api

import com.google.gson.reflect.TypeToken as ResponseTypeToken
import com.elmerio.models.BaseModel

class BaseModelResponseType2 : ResponseTypeToken<BaseModel>()
