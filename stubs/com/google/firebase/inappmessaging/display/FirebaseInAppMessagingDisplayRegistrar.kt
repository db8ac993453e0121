// Stand-in for Firebase In-App Messaging Display's registrar (firebase-inappmessaging-display is not
// served on Maven Central). `a` is its component factory under the shrunk name the app's merged
// lambda calls; it provides nothing.
package com.google.firebase.inappmessaging.display

class FirebaseInAppMessagingDisplayRegistrar {
    companion object {
        @JvmStatic
        fun a(registrar: FirebaseInAppMessagingDisplayRegistrar, container: Any?): Any? = null
    }
}
