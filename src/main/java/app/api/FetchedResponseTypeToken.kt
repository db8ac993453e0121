package app.api

import com.elmerio.models.ResponseModel
import com.elmerio.models.GenerateCart
import com.google.gson.reflect.TypeToken

/**
 * The fetched cart data (cart/data), a ResponseModel of GenerateCart.
 */
class FetchedResponseTypeToken : TypeToken<ResponseModel<GenerateCart>>()
