// Stand-in for the transport context of the transport runtime of Firebase's data transport (the shrinker renamed its internals), reached under this name from
// app/task/TaskRunnable.kt: the backend an event goes to.
package transport

class DeliveryTarget(val backendName: String)
