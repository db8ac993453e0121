package app.upload

/** Told how far an upload has got, in percent of the file. */
fun interface ProgressCallback {
    fun onProgress(percentage: Int)
}
