/*
 * Gson type token for a ResponseModel whose data is a nullable SchemaModel.
 */
package app.api

import com.google.gson.reflect.TypeToken as ResponseTypeToken
import com.elmerio.models.ResponseModel
import com.elmerio.models.appArchitecture.SchemaModel

class SchemaType : ResponseTypeToken<ResponseModel<SchemaModel?>>()
