package app.api

import app.reflect.ResponseTypeToken
import com.elmerio.models.ResponseModel

/**
 * Type token for a [ResponseModel] with an untyped payload.
 */
class ResponseModelTypeToken : ResponseTypeToken<ResponseModel<Any>>()
