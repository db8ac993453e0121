// Stand-in for firebase-messaging's FirebaseMessaging: the served one starts only inside the store's
// Firebase project (its settings can't be had here) and asks Google's servers for the device's
// token. This one issues the token itself: a random id, the same for the whole run.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val issued = UUID.randomUUID().toString()

    /** This device's push token. */
    val token: Task<String> get() = Tasks.forResult(issued)

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
