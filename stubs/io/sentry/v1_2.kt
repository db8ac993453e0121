// Stand-in for a Sentry SDK internal under its shrunk name, handed to [k_2] by
// app/tasks/TaskRunner.kt (kind 21). Only the type is used.
package io.sentry

class v1_2
