// Stand-in for a Sentry SDK internal under its shrunk name, reached from app/tasks/TaskRunner.kt
// (kind 21), which hands it a [v1_2]. The served Sentry has no such class under this name; no
// member of the SDK is reached through it.
package io.sentry

class k_2 {
    fun j(value: v1_2) {}
}
