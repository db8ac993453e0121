package L0

import android.graphics.Bitmap
import android.graphics.PorterDuff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.toArgb

// Stand-in for Compose ui-graphics' top-level helpers (colours, blend modes, paths, bitmaps);
// reached under this name from app/ui/callbacks/MultiActionLambda.kt. Members called there only.
object L_2 {
    /** Whether two compositing strategies are the same. */
    fun s(a: Int, b: Int): Boolean = a == b

    /** The packed colour of these components in [colorSpace]. */
    fun b(x: Float, y: Float, z: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(x, y, z, alpha, colorSpace).value.toLong()

    /** The packed colour as an ARGB int. */
    fun E(color: Long): Int = Color(color.toULong()).toArgb()

    /** The Porter-Duff mode of a blend mode; the blend modes come in the Porter-Duff order. */
    fun G(blendMode: Int): PorterDuff.Mode = when (blendMode) {
        0 -> PorterDuff.Mode.CLEAR
        1 -> PorterDuff.Mode.SRC
        2 -> PorterDuff.Mode.DST
        4 -> PorterDuff.Mode.DST_OVER
        5 -> PorterDuff.Mode.SRC_IN
        6 -> PorterDuff.Mode.DST_IN
        7 -> PorterDuff.Mode.SRC_OUT
        8 -> PorterDuff.Mode.DST_OUT
        9 -> PorterDuff.Mode.SRC_ATOP
        10 -> PorterDuff.Mode.DST_ATOP
        11 -> PorterDuff.Mode.XOR
        else -> PorterDuff.Mode.SRC_OVER
    }

    /** A new, empty path. */
    fun h(): h_2 = h_2()

    /** A new bitmap of [config] (1: alpha only, else 32-bit colour). */
    fun f(width: Int, height: Int, config: Int): e_2 =
        e_2(Bitmap.createBitmap(width, height, if (config == 1) Bitmap.Config.ALPHA_8 else Bitmap.Config.ARGB_8888))

    /** A canvas that draws into [image]. */
    fun a(image: e_2): CanvasImpl = CanvasImpl(android.graphics.Canvas(image.a))
}
