package com.elmerio.features.splash

import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import app.config.CartRepository
import app.config.CurrencyRateManager
import app.config.PreferencesRepository
import app.config.SchemaRepository
import app.delegate.TaggedDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.lambdas3.SwitchLambda
import app.api.StoreRepository
import splashflow.LoadSplashDataCoroutine
import app.splash.startup.SplashResponseHandler
import app.splash.startup.StartDestinationCoroutine
import app.util.StoreSettingsReader

class SplashViewModel @Inject constructor(
    val settingsManager: StoreSettingsReader,
    val schemaDataStore: SchemaRepository,
    val introImagesDataStore: TaggedDelegate,
    val userDataStore: PreferencesRepository,
    val currencyDataStore: CurrencyRateManager,
    val storeRepository: StoreRepository,
    val cartDataStore: CartRepository
) : BaseViewModel() {

    var navigated = false
    /**
     * Only isUserReady starts true; the Lottie splash clears it. Every other readiness flag must
     * be set before navigation can happen.
     */
    var isUserReady = true
    var isSupportedCurrenciesReady = false
    var isStoreReady = false
    var isIntroReady = false

    /**
     * The splash data coroutine and the store request start together, with no ordering between
     * them.
     */
    fun fetchStoreData() {
        viewModelScope.launch(block = LoadSplashDataCoroutine(this, null))
        launchSafely(
            flow = storeRepository.getStore(),
            onSuccess = SplashResponseHandler(this, 1),
            preAction = SwitchLambda(this, 15)
        )
    }

    fun loadSchema() {
        // The schema request goes through the repository's cache (its data source, AppSchema.Schema).
        launchSafely(
            flow = storeRepository.schemaFlow(false),
            onSuccess = SplashResponseHandler(this, 0)
        )
    }

    /** The store-ready flag under the name the store request's start hook sets. */
    var isReady: Boolean
        get() = isStoreReady
        set(value) {
            isStoreReady = value
        }

    /** Rechecks navigation (the name the store request's start hook calls it by). */
    fun proceed() = checkNavigation()

    /**
     * Loads the store data and the schema once a language has been chosen; the requests carry the
     * stored language.
     */
    fun fetchSchema(storeId: Int, language: String) {
        fetchStoreData()
        loadSchema()
    }

    fun checkNavigation() {
        // Navigates only after all four readiness flags are set. Setting navigated before the
        // launch means repeated calls start only one navigation.
        if (isIntroReady && isSupportedCurrenciesReady && isUserReady && !navigated && isStoreReady) {
            navigated = true
            viewModelScope.launch { StartDestinationCoroutine(this@SplashViewModel).run() }
        }
    }
}
