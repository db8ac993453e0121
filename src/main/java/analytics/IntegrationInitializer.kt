package analytics

import android.app.Application
import com.elmerio.models.SettingsModel
import io.intercom.android.sdk.Intercom

/**
 * Starts the support integrations that the store's settings configure (the restaurant menu's
 * support button).
 */
object IntegrationInitializer {

    /** Starts Intercom with the store's keys; without an application or either key nothing starts. */
    fun initIntercom(intercom: SettingsModel.Store.Intercom, application: Application?) {
        val apiKey = intercom.apiKey
        val appId = intercom.appId
        if (application != null && !apiKey.isNullOrEmpty() && !appId.isNullOrEmpty()) {
            Intercom.initialize(application, apiKey, appId)
        }
    }

    /**
     * Zendesk is a stand-in here (its support screen opens from the support button); it takes no
     * start, so the store's Zendesk settings are only received.
     */
    fun initZendesk(zendesk: Any, application: Application?) = Unit
}
