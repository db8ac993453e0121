// Stand-in for the Sentry SDK internal that holds the options (`a`) under its shrunk name, reached
// from app/tasks/TaskRunner.kt (kind 22: the executor is closed within the options' shutdown time).
package io.sentry

class y(@JvmField val a: SentryOptions)
