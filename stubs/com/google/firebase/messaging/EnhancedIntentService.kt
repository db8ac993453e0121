// Stand-in for firebase-messaging's EnhancedIntentService (the served artifact is left out with
// FirebaseMessaging): the base of a push service, which hands each intent it gets to handleIntent.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent

abstract class EnhancedIntentService : Service() {
    abstract fun handleIntent(intent: Intent)
}
