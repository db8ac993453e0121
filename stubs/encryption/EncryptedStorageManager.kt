// Stand-in for the MoEngage SDK's loader of the optional encrypted-storage module (the MoEngage SDK
// is not served on Maven Central): the module is not part of the app, so there is no handler.
package encryption

import com.moengage.core.internal.storage.encrypted.EncryptedStorageHandler

object EncryptedStorageManager {
    @JvmStatic
    val handler: EncryptedStorageHandler? = null
}
