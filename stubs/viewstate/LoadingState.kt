// Stand-in for a library's loading view state (loading or not), reached under this name from the
// merged runnable io/sentry/K0_2.kt (case 26).
package viewstate

class LoadingState(val loading: Boolean)
