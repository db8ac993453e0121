package com.elmerio.features.appPreviewQrCode

import app.api.StoreRepository
import preview.PreviewRetryEvent
import app.config.SchemaRepository
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.language.LanguageWordsDataStore

/**
 * Adds no logic; the injected store, schema and language sources are public properties.
 */
@HiltViewModel
class AppPreviewQrCodeViewModel
@Inject
constructor(val storeRepository: StoreRepository, val languageWordsDataStore: LanguageWordsDataStore, val schemaDataStore: SchemaRepository) : BaseViewModel() {

    /**
     * A preview code was read and names the store now shown: its settings are loaded afresh, and
     * the screen then goes home (PreviewRetryEvent).
     */
    fun loadPreview() {
        launchSafely(storeRepository.getStore(forceRefresh = true), { submitDelegate(PreviewRetryEvent) })
    }
}
