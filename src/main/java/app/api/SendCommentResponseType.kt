/*
 * Gson type token reading a ResponseModel of SendCommentResponse from JSON.
 */
package app.api

import com.google.gson.reflect.TypeToken as ResponseTypeToken
import com.elmerio.models.ResponseModel
import com.elmerio.models.SendCommentResponse

class SendCommentResponseType : ResponseTypeToken<ResponseModel<SendCommentResponse>>()
