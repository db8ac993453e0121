// Stand-in for an image library's resource encoder (write a resource to a file, and the encode strategy
// for given options), reached under this name from the merged class
// logging2/ProfileInstallerCallback.kt, which implements it as a no-op.
package decoding

import loading.DecodeOptions
import resources.EncodedResource
import java.io.File

interface FileDecoder {
    fun write(data: EncodedResource, file: File, options: DecodeOptions): Boolean

    fun strategy(options: DecodeOptions): Int
}
