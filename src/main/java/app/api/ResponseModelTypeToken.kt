package app.api

import com.google.gson.reflect.TypeToken as ResponseTypeToken
import com.elmerio.models.ResponseModel

/**
 * Type token for a [ResponseModel] with an untyped payload.
 */
class ResponseModelTypeToken : ResponseTypeToken<ResponseModel<Any>>()
