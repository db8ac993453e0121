package network

// Stand-in for the in-app SDK's stats upload (an internal class); only the member that
// app.callbacks.DispatchLambda reads for its log line.
abstract class ApiStats {
    abstract val request: Any?
}
