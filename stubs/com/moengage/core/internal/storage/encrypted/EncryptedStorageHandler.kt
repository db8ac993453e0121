// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): the interface of the optional encrypted-storage module. The app's
// instance meta is passed through as it is.
package com.moengage.core.internal.storage.encrypted

import android.content.Context
import android.content.SharedPreferences

interface EncryptedStorageHandler {
    fun getEncryptedSharedPreference(context: Context, appMeta: Any?): SharedPreferences?
}
