// Stand-in for the image loader's set of MIME types that carry EXIF orientation; read by
// app/pageinfo/DecodeDispatchLambda.kt (case 15).
package imagedecode

object MimeTypeSet {
    @JvmField
    val mimeTypes: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}
