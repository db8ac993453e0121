package app.api

import com.elmerio.models.ResponseModel
import com.elmerio.models.ProductsCategory
import com.google.gson.reflect.TypeToken

/**
 * A fetched page of a category's latest products, a ResponseModel of ProductsCategory.
 */
class TimedFetchTypeToken : TypeToken<ResponseModel<ProductsCategory>>()
