package app.config

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.api.CartAdapterBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.io.Serializable

/**
 * The key name strings are the stored identifiers. Renaming one makes values saved under the old
 * name unreachable.
 */
class DataStoreManager(val dataStore: DataStore<Preferences>) {
    companion object {
        val isOpenIntroImagesKey = booleanPreferencesKey("is_open_intro_images")
        /**
         * If this name string changes, any flag stored under the previous name is no longer read.
         */
        val isFirstTimeKey = booleanPreferencesKey("is_first_time_210")
        val isLangChangedKey = booleanPreferencesKey("is_lang_changed")
        val uniqueDeviceNumberKey = stringPreferencesKey("unique_device_number")
        val tokenKey = stringPreferencesKey("token")
        val onesignalSentKey = booleanPreferencesKey("onesignal_sent")
        /** Set once the push token has been sent to the server for the signed-in customer. */
        val tokenSentKey = booleanPreferencesKey("token_sent")

        /**
         * This holds a JSON-encoded SchemaModel.Supported written by SchemaRepository2, not a bare
         * language code. A cache clear keeps it.
         */
        val currentLangKey = stringPreferencesKey("current_lang")
        val currentCurrencyKey = stringPreferencesKey("current_currency")
        val currentSymbolKey = stringPreferencesKey("current_symbol")

        val userDataKey = stringPreferencesKey("user_data")
        val languagesKey = stringPreferencesKey("languages")
        val paymentMethodsKey = stringPreferencesKey("payment_methods")
        val branchKey = stringPreferencesKey("branch")
        val scopesKey = stringPreferencesKey("scopes")
        val currenciesKey = stringPreferencesKey("currencies")
        val dataKey = stringPreferencesKey("app_data")
        val appSettingsKey = stringPreferencesKey("app_settings")
        val categoriesKey = stringPreferencesKey("categories")

        /** The categories list that the categories store saves (Holder.storeList) and reads back. */
        val LIST_KEY = categoriesKey
        /**
         * SettingsRepository writes the whole settings here. It also writes the nested store
         * separately under storeKey.
         */
        val settingsModelKey = stringPreferencesKey("settings_model")

        val schemaModelKey = stringPreferencesKey("schema_model")
        val languageWordsModelKey = stringPreferencesKey("language_words_model")
        val storeKey = stringPreferencesKey("store")
        val adsKey = stringPreferencesKey("app_ads")
        val searchHistoryKey = stringPreferencesKey("search_history")


        val listTypeKey = stringPreferencesKey("list_type")

        val loyaltyPointsKey = stringPreferencesKey("loyalty_points")

        val userCityKey = stringPreferencesKey("user_city")
        val userAddressKey = stringPreferencesKey("user_address")

        val cartKey = stringPreferencesKey("cart")

        /**
         * This is a string-set key, so it is read and written as Set<String>, not as JSON text.
         */
        val likedBlogsIdsKey = stringSetPreferencesKey("liked_blogs_ids")
        val lastOrderDateKey = longPreferencesKey("last_order_date") // تاريخ آخر طلب
        val totalOrderValueKey = doublePreferencesKey("total_order_value") // إجمالي قيمة الطلبات
        val lastModifiedProductIdKey = stringPreferencesKey("last_modified_product_id") // آخر منتج تم تعديل حالته
        /**
         * Stored as a Long, unlike the string-typed keys around it.
         */
        val lunchedTimeKey= longPreferencesKey("lunched_time")

        // The names PreferencesRepository reads these keys by.
        val TOKEN_KEY = tokenKey
        val USER_DATA_KEY = userDataKey
        val LOYALTY_POINTS_KEY = loyaltyPointsKey
        // The name PreferencesRepository counts launches by.
        val LUNCHED_TIME_KEY = lunchedTimeKey
        // The names the order store reads the last order's time and the orders' total by.
        val TIMESTAMP_KEY = lastOrderDateKey
        val DECIMAL_KEY = totalOrderValueKey
        // The name the cart screen reads the stored payment methods by.
        val PAYMENT_METHODS_KEY = paymentMethodsKey

    }

    /**
     * The result wraps the whole preferences flow together with this key and its default. The
     * default is empty text unless the caller gives one.
     */
    fun observe(preferenceKey: Preferences.Key<*>,defaultValue: Any = ""): CartAdapterBinding = CartAdapterBinding(dataStore.data,preferenceKey,defaultValue,2)

    /**
     * Each call is its own edit transaction, so two successive saves are not applied together.
     */
    suspend fun <T> saveValue(key: Preferences.Key<T>, value: T) {
        dataStore.edit { settings ->
            settings[key] = value
        }
    }

    /**
     * The value saved under [key] each time the preferences change, or [defaultValue] while none is
     * saved.
     */
    fun <T> getValue(key: Preferences.Key<T>, defaultValue: T): Flow<T?> =
        dataStore.data.map { preferences -> preferences[key] ?: defaultValue }

    /**
     * Saves like saveValue, in its own edit transaction.
     */
    suspend fun <T> save(key: Preferences.Key<T>, value: T) = saveValue(key, value)

    /** Saves the text [value] under [key] (the categories store's storeList). */
    suspend fun write(key: Preferences.Key<String>, value: String) = saveValue(key, value)

    /** The text under [key], [default] while none is saved (the categories store's storedListFlow). */
    fun read(key: Preferences.Key<String>, default: String): Flow<String> = dataStore.data.map { it[key] ?: default }
}
