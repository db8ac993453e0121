package app.api

import com.elmerio.models.OnAddItemToCartModel
import com.elmerio.models.ResponseModel
import com.google.gson.reflect.TypeToken

/**
 * The answer of an add to the cart, ResponseModel<OnAddItemToCartModel>, kept past erasure for
 * Gson (CartSyncLambda reads the cart count from it).
 */
class ResponseModelCartTypeToken : TypeToken<ResponseModel<OnAddItemToCartModel>>()
