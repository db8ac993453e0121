package storage

import com.google.gson.reflect.TypeToken

/**
 * The Gson type of the list kept under PreferencesStore.LIST_KEY.
 */
class StoredListType : TypeToken<ArrayList<Any?>>()
