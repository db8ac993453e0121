// Stand-in for the image loader's decode options (Coil's Options); read through
// imagedecode.ImageFetchResult and imagedecode.GifDecodeRequest by app/pageinfo/DecodeDispatchLambda.kt
// (cases 15 and 16). Members called there only.
package imagedecode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import size.DimensionSize
import size.PrecisionMode

class DecodeOptions(
    val context: Context,
    /** The bitmap config asked for. */
    val nativeAllocator: Bitmap.Config = Bitmap.Config.ARGB_8888,
    val colorSpace: ColorSpace? = null,
    val size: DimensionSize = DimensionSize.ORIGINAL,
    val scale: PrecisionMode = PrecisionMode.FIT,
    /** Whether an image may be decoded smaller than asked (no upscaling). */
    val downscaleOnly: Boolean = false,
    /** Whether RGB_565 may be used where the image has no alpha. */
    val safeMode: Boolean = false,
    val premultiplied: Boolean = true,
    /** Extra values by key ("coil#repeat_count" and the like). */
    val parameters: Map<String, Any?> = emptyMap()
)
