/*
 * Builds the request headers for a web view page and then loads the URL with them: fixed app and
 * platform values, store, language and currency, optional campaign and bearer token, and finally
 * the settings overrides.
 */
package app.ui.events

import android.os.Build
import app.config.LoginModelMapper
import app.util.AppConfigHolder
import com.elmerio.views.ElmerioWebView
import kotlinx.coroutines.flow.first
import java.util.Objects

suspend fun ElmerioWebView.loadUrlHeadersCoroutine(stringUrl: String) {
    val headers = HashMap<String, String>()


    headers["s-app-version"] = "5.0.9"
    headers["s-source"] = "mobile"
    headers["s-app-os"] = "android"
    headers["Store-Identifier"] = AppConfigHolder.storeId
    headers["s-app-os-version"] =  Build.VERSION.RELEASE

    // When the language has no ISO code, the header falls back to "ar".
    headers["Accept-Language"] =
        currentLanguage.observeLanguage().first().isoCode ?: "ar"
    headers["Currency"] = currencyDataStore.currency.state.value

    val storeName = AppConfigHolder.storeName
    val campaignSource = AppConfigHolder.storeIdentifier
    // The two campaign headers are sent together or not at all, so neither is sent alone.
    if (storeName != null && campaignSource != null) {
        headers["s-utm-campaign"] = storeName;
        headers["s-utm-source"] = campaignSource;
    }

    // Signed-out loads carry no Authorization header, and the token is the first value of the
    // mapped login flow.
    if (userDataStore.isLoggedInFlow.first()) {
        headers["Authorization"] =
            "Bearer ${LoginModelMapper(userDataStore.userDataFlow(), 1).first()}"
    }
    // The settings headers are added last, so they replace earlier headers with the same name;
    // entries with empty values are skipped and cannot blank out a header.
    if (settingsManager.getHeaders().isNotEmpty()) {
        settingsManager.getHeaders()
            .forEach { (key, value) ->
                if (value.isNotEmpty()) {
                    headers[key] = value
                }
            }
    }
    Objects.toString(headers)
    loadUrl(stringUrl, headers)
}
