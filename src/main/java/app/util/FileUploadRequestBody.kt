/*
 * Streams a file as an OkHttp request body in 2048-byte chunks and posts upload progress to the
 * main thread as the chunks are written.
 */
package app.util

import android.os.Handler
import android.os.Looper
import app.streams.InstrumentedStreams
import app.upload.ProgressCallback
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class FileUploadRequestBody(

    val file: File,
    val progressCallback: ProgressCallback
) : RequestBody() {

    val mediaType = "file"

    override fun contentType(): MediaType? {
        return "$mediaType/*".toMediaTypeOrNull()
    }

    override fun contentLength(): Long = file.length()

    @Throws(FileNotFoundException::class)
    override fun writeTo(bufferedSink: BufferedSink) {
        // The file's length is read here once and sent along with each progress post.
        val fileSize = contentLength()
        val bufferPool = ByteArray(2048)
        InstrumentedStreams.wrap(file, FileInputStream(file)).use { source ->
            // Progress is posted to the main thread before each chunk is written
            val mainLooper = Handler(Looper.getMainLooper())
            var totalBytesRead: Long = 0

            var bytesRead: Int
            while ((source.read(bufferPool).also { bytesRead = it }) != -1) {
                // The posted count is the total before this chunk is added. For a 5000-byte file,
                // the three posts carry 0, 2048 and 4096, each against a size of 5000.
                mainLooper.post(LoadReviewSummaryCoroutine(this, totalBytesRead, fileSize))
                totalBytesRead += bytesRead.toLong()
                bufferedSink.write(bufferPool, 0, bytesRead)
            }
        }
    }
}
