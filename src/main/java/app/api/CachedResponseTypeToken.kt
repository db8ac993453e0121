package app.api

import com.elmerio.models.ResponseModel
import com.elmerio.models.GenerateCart
import com.google.gson.reflect.TypeToken

/**
 * The cached cart data (cart/data) read back, a ResponseModel of GenerateCart.
 */
class CachedResponseTypeToken : TypeToken<ResponseModel<GenerateCart>>()
