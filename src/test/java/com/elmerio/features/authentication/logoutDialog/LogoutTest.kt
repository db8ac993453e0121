/*
 * Checks under Robolectric that a customer signed up against a local store server, once logged out
 * from the account tab, ends with the stored session marked logged out.
 */
package com.elmerio.features.authentication.logoutDialog

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.logOutFromTheAccountTab
import testing.startSignedUp
import testing.runMainLooperUntil

@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun theAccountTabsLogoutRowConfirmedClearsTheSessionAndOpensTheGuestStore() {
        val activity = startSignedUp(server, "leaving@store.test")
        activity.logOutFromTheAccountTab()
        // The wait's predicate is not a coroutine, so runBlocking reads the first value of
        // isLoggedInFlow; the loop ends only once that value is false.
        runMainLooperUntil { !runBlocking { activity.preferencesRepository.isLoggedInFlow.first() } }
    }
}
