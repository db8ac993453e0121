// Stand-in for the MoEngage SDK's MoEngage entry point (not served on Maven Central). `a` is its
// initialisation handler under the shrunk name the app uses; the app initialises under its lock.
package com.moengage.core

import com.moengage.core.internal.initialisation.InitialisationHandler

class MoEngage {
    companion object {
        @JvmField
        val a: InitialisationHandler = InitialisationHandler()
    }
}
