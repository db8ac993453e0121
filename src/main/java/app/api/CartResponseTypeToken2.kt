/*
 * Gson type token for a ResponseModel wrapping a CartModel.
 */
package app.api

import com.google.gson.reflect.TypeToken
import com.elmerio.models.CartModel
import com.elmerio.models.ResponseModel

class CartResponseTypeToken2 : TypeToken<ResponseModel<CartModel>>()
