// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): the debugger's view model; `g` is its log tag under the shrunk name the
// app uses.
package com.moengage.sdk.debugger.internal.viewmodel

import androidx.lifecycle.ViewModel

class DebuggerViewModel : ViewModel() {
    @JvmField
    val g: String = "SDKDebugger_DebuggerViewModel"
}
