package app.api

import com.elmerio.models.CartModel
import com.elmerio.models.ResponseListModel
import com.google.gson.reflect.TypeToken

/**
 * The cart answer as a list of carts, ResponseListModel<CartModel>, kept past erasure for Gson
 * (CartSyncLambda2 reads the first cart's item count from it).
 */
class CartResponseTypeToken : TypeToken<ResponseListModel<CartModel>>()
