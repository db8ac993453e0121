// Stand-in for a backend of the transport runtime of Firebase's data transport (the shrinker renamed its internals), reached under this name from
// app/task/TaskRunnable.kt.
package transport.backend

interface Backend
