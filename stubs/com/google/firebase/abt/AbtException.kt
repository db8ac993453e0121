// Stand-in for Firebase A/B Testing's AbtException (firebase-abt is not taken: the app only reaches
// it from in-app messaging's experiment code).
package com.google.firebase.abt

class AbtException(message: String?, cause: Throwable? = null) : Exception(message, cause)
