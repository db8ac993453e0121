/*
 * Exercises PreferencesRepository over a DataStoreManager in a temporary file. The signed-in state
 * follows the saved LoginModel's token, saveTokens changes only a login that already exists, and a
 * launch counter drives isRewardEligible.
 */
package app.config

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.elmerio.models.LoginModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferencesRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * This is lazy because the TemporaryFolder root exists only after the rule runs, which is
     * after this instance is built.
     */
    private val session by lazy {
        PreferencesRepository(DataStoreManager(PreferenceDataStoreFactory.create(scope = scope) {
            folder.root.resolve("user.preferences_pb")
        }))
    }

    @After
    fun close() = scope.cancel()

    @Test
    fun aSavedLoginSignsInItsTokensRefreshAndClearingSignsOut() = runBlocking {
        assertFalse(session.isLoggedInFlow.first())
        // With no saved login, saveTokens creates none.
        session.saveTokens("ignored", null)
        assertNull(session.loginFlow.first())

        session.saveLogin(LoginModel(token = "t1", refreshToken = "r1"))
        assertTrue(session.isLoggedInFlow.first())

        // The token is replaced, and the null refresh token leaves the stored "r1" as it was.
        session.saveTokens("t2", null)
        val login = session.loginFlow.first()!!
        assertEquals("t2", login.token)
        assertEquals("r1", login.refreshToken)

        // Clearing removes the saved login, so the session reads as signed out again.
        session.clearDataStore()
        assertFalse(session.isLoggedInFlow.first())
    }

    @Test
    fun aLoginWithoutATokenIsNotSignedIn() = runBlocking {
        session.saveLogin(LoginModel(case = LoginModel.Case.NewCustomer))
        assertFalse(session.isLoggedInFlow.first())
    }

    @Test
    fun everyFifthLaunchIsEligibleForTheReward() = runBlocking {
        // Each call counts one launch: of calls 1 to 10, only the 5th and the 10th are eligible.
        val answers = (1..10).map { session.isRewardEligible() }
        assertEquals(listOf(false, false, false, false, true, false, false, false, false, true), answers)
    }

    /** A launch count stored under DataStoreManager's Long key of "lunched_time" is counted on (4, then the 5th launch). */
    @Test
    fun aLaunchCountStoredAsALongIsCountedOn() = runBlocking {
        // A separate file, so the count starts from the stored 4 instead of from the shared
        // session's launches.
        val store = DataStoreManager(PreferenceDataStoreFactory.create(scope = scope) { folder.root.resolve("launches.preferences_pb") })
        store.saveValue(DataStoreManager.lunchedTimeKey, 4L)
        assertTrue(PreferencesRepository(store).isRewardEligible())
    }
}
