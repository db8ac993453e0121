// Stand-in for the image loader's image source (Coil's ImageSource): the bytes to decode and what is
// known of their origin; reached through imagedecode.ImageFetchResult and imagedecode.GifDecodeRequest
// from app/pageinfo/DecodeDispatchLambda.kt (cases 15 and 16). Members called there only.
package imagedecode

import okio.BufferedSource

class DecodeSource(private val bufferedSource: BufferedSource, private val metadata: Any? = null) {
    /** The bytes to decode. */
    fun openSource(): BufferedSource = bufferedSource

    /** What is known of the origin (a [DensityResource] for a density-tagged resource), or null. */
    fun metadata(): Any? = metadata
}
