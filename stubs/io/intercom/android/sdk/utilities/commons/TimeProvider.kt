// Stand-in for the Intercom SDK's TimeProvider (see io/intercom/android/sdk/Intercom.kt).
package io.intercom.android.sdk.utilities.commons

interface TimeProvider {
    fun currentTimeMillis(): Long
}
