// Stand-in for an internal class of firebase-messaging under its shrunk name, reached from
// app/tasks/TaskRunner.kt (kind 15), which completes a task with what a() answers. The served
// firebase-messaging has no such class; there is no messaging server here, so it answers null.
package com.google.firebase.messaging

class k_2 {
    fun a(): Any? = null
}
