package encoding

import java.io.File

/**
 * Writes a resource to a file: [encode] answers whether it was written; [encodeStrategy] says what
 * is kept (1: the source data as it came).
 */
interface FileUploadFailedEvent {
    fun encode(data: Any, file: File, options: EncoderOptions): Boolean

    fun encodeStrategy(options: EncoderOptions): Int
}
