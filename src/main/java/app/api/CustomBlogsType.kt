/*
 * Gson type token for a ResponseModel whose data is a CustomBlogsModel.
 */
package app.api

import com.google.gson.reflect.TypeToken as ResponseTypeToken
import com.elmerio.models.CustomBlogsModel
import com.elmerio.models.ResponseModel

class CustomBlogsType : ResponseTypeToken<ResponseModel<CustomBlogsModel>>()
