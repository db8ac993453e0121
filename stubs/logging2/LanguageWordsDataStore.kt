// Stand-in for the marketing SDK's key-value DAO of one SDK instance (not served on Maven Central),
// reached under this name from inapp/trigger/InAppSdkCache.kt, which builds the trigger repository
// on it. Constructor only: nothing is read or written through it.
package logging2

import android.content.Context
import core.encryption.InstanceRegistry
import sdk.SdkInstance

class LanguageWordsDataStore(
    val context: Context,
    val dbHolder: InstanceRegistry.InstanceHolder,
    val sdkInstance: SdkInstance,
)
