// Stand-in for the image loader's decode result (Coil's DecodeResult): the drawable and whether it
// was decoded below the image's own size; built by app/pageinfo/DecodeDispatchLambda.kt (cases 15, 16).
package imagedecode

import android.graphics.drawable.Drawable

class DecodeResult(val drawable: Drawable, val isSampled: Boolean)
