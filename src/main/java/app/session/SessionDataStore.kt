package app.session

import app.config.DataStoreManager

/**
 * The session's preferences, read and written through [dataStoreManager].
 */
class SessionDataStore(val dataStoreManager: DataStoreManager)
