/*
 * Gson type token capturing the same ResponseModel of CartStatus.NextStep as CartNextStepType.
 */
package app.api

import com.google.gson.reflect.TypeToken as ResponseTypeToken
import com.elmerio.models.CartStatus
import com.elmerio.models.ResponseModel

class CartNextStepType2 : ResponseTypeToken<ResponseModel<CartStatus.NextStep>>()
