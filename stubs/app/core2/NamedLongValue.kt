// A long value stored under a key (WorkManager's preference row), as app/tasks2/TaskCallable.kt
// builds it: the value first, then the key.
package app.core2

class NamedLongValue(val value: Long, val key: String)
