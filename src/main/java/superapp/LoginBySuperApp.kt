package superapp

import app.config.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Ends the session of the signed-in user from the login screens: the stored login is cleared.
 */
class LoginBySuperApp @Inject constructor(
    private val userDataStore: PreferencesRepository,
) {
    fun logout() {
        MainScope().launch { userDataStore.clearDataStore() }
    }
}
