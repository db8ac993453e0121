/*
 * Type token for a ResponseModel that wraps a CustomCategoriesModel. It declares the same type as
 * CategoriesResponseType.
 */
package app.api

import com.google.gson.reflect.TypeToken as ResponseTypeToken
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.ResponseModel

class CustomCategoriesResponseType :
    ResponseTypeToken<ResponseModel<CustomCategoriesModel>>()
