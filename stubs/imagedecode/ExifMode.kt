// Stand-in for the image loader's EXIF orientation policy (Coil's ExifOrientationPolicy); read by
// app/pageinfo/DecodeDispatchLambda.kt (case 15) by its ordinal.
package imagedecode

enum class ExifMode {
    /** EXIF is never read. */
    IGNORE,
    /** EXIF is read only for the types of [MimeTypeSet]. */
    RESPECT_PERFORMANCE,
    /** EXIF is read for every type. */
    RESPECT_ALL
}
