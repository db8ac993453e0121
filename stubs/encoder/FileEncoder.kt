// Stand-in for Glide's encoder (writes data to a file); reached under this name from app/binding/ValueHolder.kt. Members called there only.
package encoder

import java.io.File

interface FileEncoder {
    fun writeStreamToFile(data: Any, file: File, options: EncodeOptions): Boolean
}
