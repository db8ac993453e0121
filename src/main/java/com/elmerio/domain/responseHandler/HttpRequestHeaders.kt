package com.elmerio.domain.responseHandler

import android.os.Build
import app.config.CurrencyRateManager
import app.config.SchemaRepository2
import app.config.SettingsSource
import app.util.AppConfigHolder
import app.util.StoreSettingsReader
import interceptor.LanguageCodeLambda
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers that tell the store API who asks: app version and platform, store, language,
 * currency, the campaign pair, and the store's own custom headers (these go
 * last, so they win over a header of the same name; empty values are skipped). The web view sends
 * the same set with its pages (app/ui/events/LoadUrlHeadersCoroutine.kt).
 */
class HttpRequestHeaders(
    private val currentLanguage: SchemaRepository2,
    private val currencyDataStore: CurrencyRateManager,
    private val branchesDataStore: SettingsSource,
    private val settingsManager: StoreSettingsReader,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        request.header("s-app-version", "5.0.9")
        request.header("s-source", "mobile")
        request.header("s-app-os", "android")
        request.header("Store-Identifier", AppConfigHolder.storeId)
        request.header("s-app-os-version", Build.VERSION.RELEASE)
        request.header("Accept-Language", runBlocking { LanguageCodeLambda(currentLanguage)() })
        // The store-wide code that setRate keeps: this client's own CurrencyRateManager read the
        // stored code once, when the client was built, and never learns a later choice.
        request.header("Currency", CurrencyRateManager.currentDataStoreCurrency)
        // The selected scopes (runBlocking { SchemaFetchLambda(branchesDataStore)() }) are sent
        // too, under a header whose name the code does not show: still to do.
        val storeName = AppConfigHolder.storeName
        val campaignSource = AppConfigHolder.storeIdentifier
        if (storeName != null && campaignSource != null) {
            request.header("s-utm-campaign", storeName)
            request.header("s-utm-source", campaignSource)
        }
        for ((key, value) in settingsManager.getHeaders()) {
            if (value.isNotEmpty()) request.header(key, value)
        }
        return chain.proceed(request.build())
    }
}
