/*
 * Gson type token for a ResponseModel whose data is read as Any.
 */
package app.api

import com.google.gson.reflect.TypeToken as ResponseTypeToken
import com.elmerio.models.ResponseModel

class GenericResponseType : ResponseTypeToken<ResponseModel<Any>>()
