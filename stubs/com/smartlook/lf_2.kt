// Stand-in for an internal class of the Smartlook SDK under its shrunk name: the log-message supplier
// interface (a() gives the message); reached from app/callbacks2/DispatchCallback.kt and
// app/util/SmartlookDispatcher.kt. Members called there only.
package com.smartlook

class lf_2 {
    interface b_2 {
        fun a(): String?
    }
}
