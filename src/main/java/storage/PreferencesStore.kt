package storage

import app.config.DataStoreManager

/**
 * The store that the categories Holder keeps as its primary (ApplicationComponent.getCategoriesDataStore):
 * the app's DataStoreManager, under the name the Holder reaches it by. The list lives under
 * DataStoreManager.LIST_KEY.
 */
typealias PreferencesStore = DataStoreManager
