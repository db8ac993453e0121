// Stand-in for an internal class of firebase-messaging under its shrunk name (the task that a completed send releases); reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package com.google.firebase.messaging

class A_2(val b: Completion) {
    /** A pending result; d(value) completes it. */
    class Completion {
        var completed = false

        fun d(value: Any?) {
            completed = true
        }
    }
}
