// Stand-in for Firebase A/B Testing's AbtRegistrar (firebase-abt is not taken). `a` is its
// component factory under the shrunk name the app's merged lambda calls; it provides an empty
// component (AbtComponent), which offers nothing.
package com.google.firebase.abt.component

class AbtRegistrar {
    companion object {
        @JvmStatic
        fun a(container: Any?): Any = AbtComponent
    }
}

/** The A/B testing component: nothing is offered by it. */
object AbtComponent
