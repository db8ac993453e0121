// Stand-in for firebase-messaging's RemoteMessage (the served artifact is left out with
// FirebaseMessaging): a push message's data as its bundle. The app only builds it from a parcel.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(val bundle: Bundle?)
