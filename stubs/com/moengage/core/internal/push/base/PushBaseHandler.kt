// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): the interface of the optional push module, as far as the database
// migration calls it. The app's SDK instances and database adapters are passed through as they are.
package com.moengage.core.internal.push.base

import android.content.Context

interface PushBaseHandler {
    fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: Any,
        encryptedSdkInstance: Any,
        unencryptedDbAdapter: Any,
        encryptedDbAdapter: Any,
    )
}
