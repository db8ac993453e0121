package com.elmerio.features.mainActivity

import app.api.AuthRepository
import app.api.StoreRepository
import app.config.AdPageRepository
import app.config.CartRepository
import app.config.PreferencesRepository
import app.config.SchemaRepository2
import kotlinx.coroutines.CoroutineScope as CoroutineContextOwner
import app.coroutines.CoroutineScopeFactory
import app.coroutines.DispatcherHolder
import app.dispatch.AppScope
import app.core2.AppConfig3
import app.core2.CombinedDataSource
import forceupdate.ForceUpdateSettingsRepository
import app.shared.MultiTypeHolder
import app.language.LanguageWordsDataStore
import com.elmerio.bases.BaseViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import app.startup.SaveTokenLambda
import app.startup.SyncUserLambda
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class MainViewModel @Inject constructor(
    val appAdsDataStore: AdPageRepository,
    val languageWordsDataStore: LanguageWordsDataStore,
    val currentLangShared: SchemaRepository2,
    paymentMethodsDataStore: AppConfig3,
    val getLatestForceUpdateVersionUseCase: MultiTypeHolder,
    val userDataStore: PreferencesRepository,
    val storeRepository: StoreRepository,
    val authRepository: AuthRepository,
    val cartDataStore: CartRepository
) :
    BaseViewModel(),
    CoroutineContextOwner {
    /**
     * Computed on each read with no backing field, so it can refer to scope even though scope is
     * declared below it.
     */
    override val coroutineContext: CoroutineContext
        get() =
            scope.context

    /**
     * Each view model instance gets its own scope, built on the shared dispatcher from
     * DispatcherHolder.
     */
    private val scope : AppScope = CoroutineScopeFactory.create(DispatcherHolder.dispatcher)

    /**
     * The force-update sources of [getLatestForceUpdateVersionUseCase], which the settings fetch
     * (FetchSettingsLambda) loads the app versions through.
     */
    val settingsRepository: ForceUpdateSettingsRepository
        get() = ForceUpdateSettingsRepository(getLatestForceUpdateVersionUseCase.target as CombinedDataSource)

    /**
     * The actions this view model submits (submitDelegate), which MainActivity observes and
     * handles one by one.
     */
    val oneTimeActions
        get() = refreshState

    /**
     * Sends the push token to the store once for a logged-in user (SaveTokenLambda checks both).
     */
    fun saveToken(token: String?) {
        if (token == null) return
        viewModelScope.launch(block = SaveTokenLambda(this, token))
    }

    /**
     * Stores the sync time for the user's loyalty points, then fetches the store status
     * (SyncUserLambda).
     */
    fun syncUserPoints() {
        viewModelScope.launch(block = SyncUserLambda(this))
    }
}
