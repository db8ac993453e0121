package result

/** Receives the answer to a request for permissions (a map of permission to granted). */
interface ResultCallback {
    fun onPermissionResult(result: Any?)
}
