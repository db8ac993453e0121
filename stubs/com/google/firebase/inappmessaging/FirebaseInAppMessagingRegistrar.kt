// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingRegistrar (firebase-inappmessaging
// is not taken: no in-app message is fetched). `a` is its component factory under the shrunk name
// the app's merged lambda calls; it provides nothing.
package com.google.firebase.inappmessaging

class FirebaseInAppMessagingRegistrar {
    companion object {
        @JvmStatic
        fun a(registrar: FirebaseInAppMessagingRegistrar, container: Any?): Any? = null
    }
}
