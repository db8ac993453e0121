package app.util

/**
 * Posted to the main thread as [body] writes its file: tells the body's progress callback the
 * share of the file written so far ([uploaded] of [total] bytes), in percent.
 */
class LoadReviewSummaryCoroutine(
    private val body: FileUploadRequestBody,
    private val uploaded: Long,
    private val total: Long,
) : Runnable {
    override fun run() {
        body.progressCallback.onProgress((100 * uploaded / total).toInt())
    }
}
