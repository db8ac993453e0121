/*
 * Checks that a call answered 401 is retried with the tokens that the refresh token gets. A
 * separate Retrofit signs a customer up on a background thread and then saves a login whose token
 * is "expired" but whose refresh token is real. The profile is loaded through the app's own store
 * repository. The test thread pumps the main looper until that thread ends, then checks the loaded
 * name and that the stored token changed.
 */
package com.elmerio.models

import app.services.AuthService
import app.util.ActivityComponentImpl
import app.util.AppConfigHolder
import app.util.ApplicationComponent
import com.elmerio.features.mainActivity.MainActivity
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storeserver.StoreServer
import testing.runMainLooperUntil

@RunWith(RobolectricTestRunner::class)
class AuthAuthenticatorTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun aCallAnswered401IsRetriedWithTheTokensThatTheRefreshTokenGets() {
        // The base URL is set before the activity is built, so its components call this server.
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val session = activity.preferencesRepository
        // The activity's component, cast to ActivityComponentImpl, exposes the component that
        // provides the store repository.
        val component = (activity.generatedComponent() as ActivityComponentImpl).component
        var profile: Any? = null
        // The calls run on their own thread while the test thread pumps the main looper, so any
        // work the app posts to the main thread can proceed.
        val called = thread {
            runBlocking {
                val auth = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(AuthService::class.java)
                auth.resendCode(hashMapOf("email" to "sami@store.test"))
                val signedIn = auth.register(hashMapOf("email" to "sami@store.test", "code" to StoreServer.lastCodeFor("sami@store.test"),
                    "first_name" to "sami", "verified_by" to "email")).getAsJsonObject("data")
                // A customer whose token is no longer accepted, with the refresh token of the sign-in.
                session.saveLogin(LoginModel(token = "expired", refreshToken = signedIn["refresh_token"].asString))
                profile = ApplicationComponent.provideStoreRepo(component).loadProfile(true)
            }
        }
        runMainLooperUntil { !called.isAlive }

        // The casts fail unless the result is a ResponseModel holding a User.
        assertEquals("sami", ((profile as ResponseModel<*>).data as User).firstName)
        // A token other than "expired" shows that the refresh saved new tokens into the session.
        assertNotEquals("expired", runBlocking { session.loginFlow.first()!!.token })
    }
}
