// Stand-in for the media result of the Zendesk Belvedere image picker (not served on Maven Central), reached under this name from
// app/sync/CameraCaptureHelper.kt: the file a picked or captured image is kept in, its uris, name, type, size and
// dimensions (-1 when unknown).
package app.adapters

import android.net.Uri
import java.io.File

class MediaFileInfo(
    val file: File?,
    val uri: Uri,
    val originalUri: Uri,
    val name: String,
    val mimeType: String?,
    val size: Long,
    val width: Long,
    val height: Long,
)
