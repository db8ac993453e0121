/*
 * TypeToken subclass that gives Gson the ProductsCategory type to deserialize into.
 */
package app.api

import com.google.gson.reflect.TypeToken
import com.elmerio.models.ProductsCategory

class ProductsCategoryType : TypeToken<ProductsCategory>()
