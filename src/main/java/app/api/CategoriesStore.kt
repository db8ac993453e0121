package app.api

import app.config.DataStoreManager
import app.config.StoreCategoryListTypeToken
import app.core2.Holder
import com.elmerio.models.StoreCategory
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import storage.PreferencesStore

/**
 * The categories store (ApplicationComponent.getCategoriesDataStore: primary the DataStoreManager,
 * secondary its Gson): the category tree that the home page saved with storeList, under the same
 * key, read as StoreCategory; an empty list before the first save.
 */
fun Holder.observeCategories(): Flow<ArrayList<StoreCategory>> =
    (primary as DataStoreManager).getValue(PreferencesStore.LIST_KEY, "").map { json ->
        if (json.isNullOrBlank()) arrayListOf() else (secondary as Gson).fromJson(json, StoreCategoryListTypeToken().type)
    }
