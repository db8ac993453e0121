// Stand-in for an event of the transport runtime of Firebase's data transport (the shrinker renamed its internals), reached under this name from
// app/task/TaskRunnable.kt.
package transport

class TransportEvent(val name: String, val payload: ByteArray)
