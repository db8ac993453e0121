package stats

// Stand-in for the in-app SDK's stats request (an internal class); only the member that
// app.callbacks.DispatchLambda reads for its log line.
abstract class StatsHolder {
    abstract val stats: Any?
}
