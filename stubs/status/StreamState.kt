// Stand-in for the state of a library stream (closed, cancelled), reached under this name from the
// merged runnable io/sentry/K0_2.kt (case 21).
package status

class StreamState {
    var closed = false
    var cancelled = false
}
