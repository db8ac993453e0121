/*
 * Exposes a read-write language setting backed by the language field of the model in the injected
 * properties store, with a device language provider as the source when that field is null.
 */
package app.language

import com.onesignal.user.internal.properties.PropertiesModelStore
import locale.LanguageSource

class LanguageManager(
    private val _propertiesModelStore: PropertiesModelStore,
) : LanguageSource {

    private var deviceLanguageProvider = DeviceLanguageProvider()

    // falls back to the device language when none is stored
    override var language: String
        get() {
            var propertiesModel = _propertiesModelStore.model
            return propertiesModel.language ?: deviceLanguageProvider.language
        }
        set(value) {
            var propertiesModel = _propertiesModelStore.model
            propertiesModel.language = value
        }

}
