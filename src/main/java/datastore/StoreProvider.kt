package datastore

import injection.ValueProvider

/**
 * Provides one part of the data store, chosen by kind: 0 the view-model store, 1 the creation
 * extras, 2 the factory.
 */
class StoreProvider(
    private val dataStore: LanguageWordsDataStore,
    private val kind: Int,
) : ValueProvider {
    override fun get(): Any? =
        when (kind) {
            0 -> dataStore.store
            1 -> dataStore.defaultCreationExtras
            else -> dataStore.factory
        }
}
