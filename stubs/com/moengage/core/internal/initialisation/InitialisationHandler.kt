// Stand-in for the MoEngage SDK's InitialisationHandler (not served on Maven Central): the lock the
// app initialises under.
package com.moengage.core.internal.initialisation

class InitialisationHandler {
    val lock: Any = Any()
}
