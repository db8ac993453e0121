// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): the push intent service, of which the app reads the log tag only.
package com.moengage.pushbase.internal

class MoEPushWorker {
    val tag: String = "PushBase_MoEPushWorker"
}
