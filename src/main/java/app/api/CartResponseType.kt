/*
 * Type token for a ResponseModel that wraps a CartModel, for Gson parsing.
 */
package app.api

import com.google.gson.reflect.TypeToken as ResponseTypeToken
import com.elmerio.models.CartModel
import com.elmerio.models.ResponseModel

class CartResponseType : ResponseTypeToken<ResponseModel<CartModel>>()
