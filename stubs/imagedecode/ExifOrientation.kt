// Stand-in for the image loader's EXIF data (Coil's ExifData): whether the image is mirrored and its
// rotation in degrees; built and read by app/pageinfo/DecodeDispatchLambda.kt (case 15).
package imagedecode

class ExifOrientation(val flip: Boolean, val rotation: Int) {
    companion object {
        /** Neither mirrored nor rotated. */
        @JvmField
        val NONE = ExifOrientation(false, 0)
    }
}
