package app.api

import com.elmerio.models.CartStatus
import com.elmerio.models.ResponseModel

/** The answer to a cart submission, ResponseModel of CartStatus (EmitParsedResponse reads its type). */
class EmitParsedResponseTypeToken : com.google.gson.reflect.TypeToken<ResponseModel<CartStatus>>()
