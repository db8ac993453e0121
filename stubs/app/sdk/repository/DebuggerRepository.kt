// Stand-in for the MoEngage debugger module's repository (not served on Maven Central), reached under
// this name from app/sdk/InstanceProvider.kt, which keeps one per SDK instance.
package app.sdk.repository

import app.sdk.repository.local.LocalRepository

class DebuggerRepository(val localRepository: LocalRepository)
