// Stand-in for the Intercom SDK's RoundedCornersAnimatedTransformation (see
// io/intercom/android/sdk/Intercom.kt): the app only reads it from decode parameters, and
// app/pageinfo/DecodeDispatchLambda.kt (case 16) lets it draw into the GIF's picture (transform).
package io.intercom.android.sdk.utilities.coil

import android.graphics.Canvas
import colortransform.ColorTransformUnchanged

class RoundedCornersAnimatedTransformation {
    /** Draws the transformation into [canvas] and tells how it changes the pixels' opacity. */
    fun transform(canvas: Canvas): ColorTransformUnchanged = ColorTransformUnchanged.UNCHANGED
}
