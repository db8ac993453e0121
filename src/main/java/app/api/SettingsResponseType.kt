/*
 * Type token for a ResponseModel that wraps a SettingsModel, used for Gson deserialization.
 */
package app.api

import com.google.gson.reflect.TypeToken as ResponseTypeToken
import com.elmerio.models.ResponseModel
import com.elmerio.models.SettingsModel

class SettingsResponseType :
    ResponseTypeToken<ResponseModel<SettingsModel>>()
