package com.elmerio.features.store.selectLanguage

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.language.LanguageWordsDataStore
import app.api.StoreRepository
import javax.inject.Inject

/**
 * Supplies the store repository and language words store to the language sheet; it keeps no state
 * of its own.
 */
@HiltViewModel
class SelectLanguageViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    val languageWordsDataStore: LanguageWordsDataStore
) : BaseViewModel()
