// Stand-in for the image loader's GIF decoder (Coil's MovieDecoder): its source, options and whether
// the frame delays are rewritten; its decode is case 16 of app/pageinfo/DecodeDispatchLambda.kt.
// Members called there only.
package imagedecode

class GifDecodeRequest(
    val resources: DecodeSource,
    val requestOptions: DecodeOptions,
    /** Whether the source is read through [GifBufferedSourceWrapper]. */
    val useBuffering: Boolean = true
)
