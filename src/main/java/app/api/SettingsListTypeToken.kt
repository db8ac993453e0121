package app.api

import com.elmerio.models.ResponseModel
import com.elmerio.models.SettingsModel
import com.google.gson.reflect.TypeToken

/**
 * The cached store settings read back, a ResponseModel of SettingsModel.
 */
class SettingsListTypeToken : TypeToken<ResponseModel<SettingsModel>>()
