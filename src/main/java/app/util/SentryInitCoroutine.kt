/*
 * Gives this install a stable identifier and attaches it, with fixed tags, to Sentry reports. It
 * reads the stored number first, and creates and saves a random UUID only when none is stored.
 */
package app.util

import app.config.DataStoreManager
import io.sentry.Sentry
import io.sentry.protocol.User
import java.util.UUID
import kotlinx.coroutines.flow.first

suspend fun initSentry(settingsStateManager: DataStoreManager) {
    uniqueDeviceNumber = settingsStateManager.observe(
        preferenceKey = DataStoreManager.uniqueDeviceNumberKey,
        defaultValue = ""
    ).first()

    // The read default is empty, so a missing value lands here and is replaced.
    if (uniqueDeviceNumber.isNullOrEmpty()) {
        // device number not found lets create new one
        uniqueDeviceNumber = UUID.randomUUID().toString()
        settingsStateManager.saveValue(
            DataStoreManager.uniqueDeviceNumberKey,
            uniqueDeviceNumber!!
        )
    }
    Sentry.setUser(User().apply {
        id = uniqueDeviceNumber
    })
    Sentry.setTag("STORE_IDENTIFIRE", "YOUR_STORE_ID")
    Sentry.setTag("RELEASE_TAG", "5.0.29")
    Sentry.setTag("SENTRY_TAG", "5.0.29-209")
    Sentry.setTag("MODULE", "app-maker")
    Sentry.setTag("PRODUCTS", "mobile-apps")
}
