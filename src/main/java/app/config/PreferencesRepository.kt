package app.config

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import com.elmerio.models.LoginModel
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.SettingsModel
import com.elmerio.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PreferencesRepository(
    private val dataStoreManager: DataStoreManager
) {
    val gson = Gson()

    /** Typed reads and writes of single keys of the same store. */
    val preferenceStore = PreferenceStore(dataStoreManager)

    class PreferenceStore(private val dataStoreManager: DataStoreManager) {
        /** The value under [key], or [defaultValue] while none is saved. */
        fun <T> observe(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
            dataStoreManager.getValue(key, defaultValue).map { it ?: defaultValue }

        suspend fun <T> write(key: Preferences.Key<T>, value: T) {
            dataStoreManager.saveValue(key, value)
        }
    }

    /**
     * An empty stored string means no saved login and maps to null rather than being parsed.
     */
    val loginFlow: Flow<LoginModel?>
        get() = dataStoreManager.getValue(
            key = DataStoreManager.TOKEN_KEY,
            defaultValue = ""
        ).map { token ->
            if (token == "") null
            else gson.fromJson(token, LoginModel::class.java) as LoginModel
        }

    /**
     * True only when a login exists and its token is neither null nor empty.
     */
    val isLoggedInFlow: Flow<Boolean>
        get() = loginFlow
            .map { loginModel -> loginModel?.token }
            .map { token -> !token.isNullOrEmpty() }

    fun userDataFlow(): Flow<LoginModel?> = loginFlow

    fun isLoginFlow(): Flow<Boolean> = isLoggedInFlow

    /**
     * The same as [isLoggedInFlow], as the cart sync reads it: a logged-in user keeps the current
     * cart, anyone else gets a new one.
     */
    val cartFlow: Flow<Boolean> get() = isLoggedInFlow

    /** The same as [isLoggedInFlow], as the cart's send-as-gift reads it. */
    fun flow(): Flow<Boolean> = isLoggedInFlow

    /** The same as [isLoggedInFlow], under the name the settings, orders and comments screens use. */
    fun getLoginStream(): Flow<Boolean> = isLoggedInFlow

    /** The same as [isLoggedInFlow], under the names the store host's checks use. */
    fun loginStateFlow(): Flow<Boolean> = isLoggedInFlow

    fun flagFlow(): Flow<Boolean> = isLoggedInFlow

    suspend fun isRewardEligible(): Boolean {
        // Incrementing before the read makes every fifth call true: counter values 5, 10, 15; the
        // first call reads 1 and is false.
        incrementCounter()
        return (dataStoreManager.getValue(DataStoreManager.LUNCHED_TIME_KEY, 0).first() ?: 0) % 5 == 0L
    }

    suspend fun saveLogin(login: LoginModel) {
        val jsonString = gson.toJson(login)
        dataStoreManager.saveValue(DataStoreManager.TOKEN_KEY, jsonString)
    }

    /** The stored loyalty points as a flow (loyaltyFlow). */
    fun loyaltyPointsFlow(): Flow<LoyaltyPoints?> = loyaltyFlow

    val loyaltyFlow: Flow<LoyaltyPoints?>
        get() = dataStoreManager.getValue(
            key = DataStoreManager.LOYALTY_POINTS_KEY,
            defaultValue = ""
        ).map { points ->
            if (points == "") null
            else gson.fromJson(points, LoyaltyPoints::class.java) as LoyaltyPoints
        }

    /** Whether the store runs its loyalty program, as the settings last saved say (false before any). */
    val loyaltyEnabled: Flow<Boolean>
        get() = dataStoreManager.getValue(DataStoreManager.settingsModelKey, "").map { settings ->
            !settings.isNullOrEmpty() && gson.fromJson(settings, SettingsModel::class.java)?.store?.storeSettings?.loyaltyEnabled == true
        }

    suspend fun saveLoyaltyPoints(loyalty: LoyaltyPoints) {
        val jsonString = gson.toJson(loyalty)
        dataStoreManager.saveValue(DataStoreManager.LOYALTY_POINTS_KEY, jsonString)
    }

    suspend fun incrementCounter() {
        (dataStoreManager.getValue(DataStoreManager.LUNCHED_TIME_KEY, 0).first() ?: 0).let { current ->
            dataStoreManager.saveValue(DataStoreManager.LUNCHED_TIME_KEY, current + 1)
        }
    }

    val userFlow: Flow<User?>
        get() = dataStoreManager.getValue(
            key = DataStoreManager.USER_DATA_KEY,
            defaultValue = ""
        ).map { user ->
            if (user == "") null
            else gson.fromJson(user, User::class.java) as User
        }

    suspend fun saveUser(login: User) {
        val jsonString = gson.toJson(login)
        dataStoreManager.saveValue(DataStoreManager.USER_DATA_KEY, jsonString)
    }

    /**
     * Reuses the stored record so its other fields survive; a new record is created only when none
     * is saved.
     */
    suspend fun updateLoyaltyPoints(requestDate: Long, userId: Long) {
        var loyaltyPoints = loyaltyFlow.first()

        if (loyaltyPoints != null) {
            loyaltyPoints.requestDate = requestDate
            loyaltyPoints.userId = userId
        } else {
            val loyaltyUSer = LoyaltyPoints(
                requestDate = requestDate,
                userId = userId
            )
            loyaltyPoints = loyaltyUSer
        }

        saveLoyaltyPoints(loyaltyPoints)
    }


    suspend fun saveTokens(
        token: String?,
        refreshToken: String?
    ) {
        // Does nothing when no login is stored; a null argument keeps the existing value.
        loginFlow.first()?.let { loginModel ->
            token?.let { loginModel.token = it }
            refreshToken?.let { loginModel.refreshToken = it }
            saveLogin(loginModel)
        }
    }

    suspend fun clearDataStore() {
        // Clears every preference in this store, including the launch counter.
        dataStoreManager.dataStore.edit { preferences -> preferences.clear() }
    }

}
