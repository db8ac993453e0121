// Stand-in for the image loader's shared bitmap paint (filtering on); used by
// app/pageinfo/DecodeDispatchLambda.kt (case 15) to draw the flipped or rotated bitmap.
package imagedecode

import android.graphics.Paint

object BitmapPaints {
    @JvmField
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}
