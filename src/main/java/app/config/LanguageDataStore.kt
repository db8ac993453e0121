package app.config

/**
 * The store of list and search preferences, read and written through [dataStoreManager].
 */
class LanguageDataStore(val dataStoreManager: DataStoreManager)
