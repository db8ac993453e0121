package com.elmerio.features.store.selectLanguage

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.language.LanguageWordsDataStore
import app.api.StoreRepository
import app.selectlanguage.GetLanguageSuccess
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.models.LanguageWords
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Supplies the store repository and language words store to the language sheet; it keeps no state
 * of its own.
 */
@HiltViewModel
class SelectLanguageViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    val languageWordsDataStore: LanguageWordsDataStore
) : BaseViewModel() {

    /**
     * Loads the words of [supported]'s language (fetched again, not from the cache) and stores them
     * in [languageWordsDataStore], where the screens read the words shown; then reports
     * GetLanguageSuccess, on which the sheet saves the choice or hands it on. A language without
     * an ISO code loads "ar", as at startup.
     */
    fun getLanguage(supported: SchemaModel.Supported) {
        launchSafely(storeRepository.languageWordsFlow(supported.isoCode ?: "ar", true), { words ->
            viewModelScope.launch {
                languageWordsDataStore.save(words as LanguageWords)
                submitDelegate(GetLanguageSuccess(supported))
            }
        })
    }
}
