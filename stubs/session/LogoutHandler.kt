// Stand-in for the marketing SDK's logout handler (its SDK instance); reached under this name from
// app/tasks/TaskRunner.kt (kind 2). Members called there only.
package session

import android.content.Context
import sdk.SdkInstance

class LogoutHandler(val context: Context, val sdkInstance: SdkInstance)
