package com.elmerio.features.store.settings

import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import app.config.LanguageDataStore
import app.config.PreferencesRepository as UserDataStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.language.LanguageWordsDataStore
import app.api.AuthRepository
import app.api.StoreRepository
import app.settings2.SettingsResponseCallback
import app.tagged.TaggedDelegate

class SettingsViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    val authRepository: AuthRepository,
    languageDataStore: LanguageDataStore,
    languageWordsDataStore: LanguageWordsDataStore,
    val userDataStore: UserDataStore,
    val walletDataUseCase: TaggedDelegate,
) : BaseViewModel(), CoroutineScope by CoroutineScope(Dispatchers.IO) {

    /**
     * The profile load runs in viewModelScope and is cancelled when the ViewModel is cleared.
     * Calls made through this class's own launch run on IO instead. Only a signed-in customer has a
     * profile (a guest's GET profile is answered 401), so a guest's refresh loads nothing, as the
     * settings' other profile loads check first. The profile goes to SettingsResponseCallback's
     * kind 2, which stores the customer and shows them.
     */
    fun refreshData(updateLocally: Boolean) {
        viewModelScope.launch {
            if (userDataStore.isLoginFlow().first()) launchSafely(authRepository.request(updateLocally), SettingsResponseCallback(this@SettingsViewModel, 2))
        }
    }
}
