// Stand-in for a MoEngage core internal (the MoEngage SDK is not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: the immediate sync of a new push token. Nothing is sent from here.
package core.sync

import android.content.Context
import sdk.SdkInstance
import sdk.TokenType

object DataSync {
    fun syncNow(context: Context, sdkInstance: SdkInstance, tokenType: TokenType) {}
}
