package app.result

/** Takes the result of a request the activity launched (MainActivityResultHandler: the permission answers). */
interface ResultCallback<T> {
    fun onResult(result: T)
}
