package com.elmerio.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.config.CurrencyRateManager
import app.config.PreferencesRepository
import app.config.SchemaRepository2
import app.ui.events.loadUrlHeadersCoroutine
import app.util.StoreSettingsReader
import app.util.ApplicationComponent
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.component.ComponentHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The app's web view (store pages, payment, invoices, tracking, product descriptions). Pages are
 * loaded with the same headers that the API gets (loadUrlHeadersCoroutine), so the site sees the
 * same user, language and currency. Its stores come from the app's component, as for the other
 * injected views.
 */
@SuppressLint("SetJavaScriptEnabled")
class ElmerioWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs), ComponentHolder {

    lateinit var settingsManager: StoreSettingsReader
    lateinit var currentLanguage: SchemaRepository2
    lateinit var currencyDataStore: CurrencyRateManager
    lateinit var userDataStore: PreferencesRepository

    /** The page's pending file request, answered by onActivityResult. */
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    private var onLoadingComplete: (() -> Unit)? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        val c = ViewComponentManager(this, false).generatedComponent() as ApplicationComponent
        settingsManager = c.settingsManagerSupplier.get() as StoreSettingsReader
        currentLanguage = c.getCurrentLanguage()
        currencyDataStore = c.getCurrencyDataStore()
        userDataStore = c.getUserDataStore()
    }

    /**
     * Loads [url] with the app's headers; the headers are read in a coroutine of the view's
     * lifecycle owner.
     */
    fun loadUrlAsync(url: String) {
        val scope = findViewTreeLifecycleOwner()?.lifecycleScope ?: MainScope()
        scope.launch { loadUrlHeadersCoroutine(url) }
    }

    fun loadPage(url: String) = loadUrlAsync(url)

    fun setOnLoadingComplete(block: () -> Unit) {
        onLoadingComplete = block
    }

    /**
     * [webHandler] hears each finished page (its URL, then the view), [progressHandler] the load
     * progress (0 to 100), and a page's file chooser opens through [resultHandler].
     */
    fun setWebClients(
        webHandler: (String, WebView?) -> Unit,
        resultHandler: ActivityResultLauncher<Intent>,
        progressHandler: (Int) -> Unit,
    ) {
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                webHandler(url, view)
                onLoadingComplete?.invoke()
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressHandler(newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams,
            ): Boolean {
                fileChooserCallback?.onReceiveValue(null)
                fileChooserCallback = filePathCallback
                resultHandler.launch(fileChooserParams.createIntent())
                return true
            }
        }
    }

    /** Only a page's file chooser is served, through [resultLauncher] (the registration page). */
    fun setWebClients(resultLauncher: ActivityResultLauncher<Intent>) {
        setWebClients({ _, _ -> }, resultLauncher, { })
    }

    /**
     * [pageFinishedHandler] hears each finished page; [shouldOverrideUrl] sees each URL the page goes
     * to, and a true answer keeps the web view from loading it (the social sign-in page).
     */
    fun setWebClients(pageFinishedHandler: () -> Unit, shouldOverrideUrl: (String) -> Boolean) {
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return shouldOverrideUrl(request.url.toString())
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                pageFinishedHandler()
                onLoadingComplete?.invoke()
            }
        }
    }

    /** Hands the chosen files (or none) to the page that asked. */
    fun onActivityResult(result: ActivityResult) {
        fileChooserCallback?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
        )
        fileChooserCallback = null
    }

    /** Lets the page post a string to the app: window.Android.postMessage(value). */
    @SuppressLint("JavascriptInterface")
    fun addJsBridge(handler: (String) -> Unit) {
        addJavascriptInterface(object {
            @JavascriptInterface
            fun postMessage(value: String) = handler(value)
        }, "Android")
    }

    /** Lets the page post an event with its data to the app: window.Android.postMessage(event, data). */
    @SuppressLint("JavascriptInterface")
    fun addJsBridge(handler: (String, String) -> Unit) {
        addJavascriptInterface(object {
            @JavascriptInterface
            fun postMessage(event: String, data: String) = handler(event, data)
        }, "Android")
    }
}
