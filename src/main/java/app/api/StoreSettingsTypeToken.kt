package app.api

import com.elmerio.models.ResponseModel
import com.elmerio.models.SettingsModel
import com.google.gson.reflect.TypeToken

/**
 * The fetched store settings, a ResponseModel of SettingsModel.
 */
class StoreSettingsTypeToken : TypeToken<ResponseModel<SettingsModel>>()
