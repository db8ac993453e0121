// Stand-in for Firebase A/B Testing's AbtRegistrar (firebase-abt is not taken). `a` is its
// component factory under the shrunk name the app's merged lambda calls; it provides nothing.
package com.google.firebase.abt.component

class AbtRegistrar {
    companion object {
        @JvmStatic
        fun a(container: Any?): Any? = null
    }
}
