// Stand-in for the MoEngage debugger module's local repository (not served on Maven Central), reached
// under this name from app/sdk/InstanceProvider.kt.
package app.sdk.repository.local

import android.content.Context
import sdk.SdkInstance

class LocalRepository(val context: Context, val sdkInstance: SdkInstance)
