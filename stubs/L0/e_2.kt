package L0

import android.graphics.Bitmap

// Stand-in for Compose ui-graphics' Android image bitmap; reached under this name from
// app/ui/callbacks/MultiActionLambda.kt. Members called there only.
class e_2(@JvmField val a: Bitmap) {
    /** Its config: 1 alpha only, 0 32-bit colour. */
    fun a(): Int = if (a.config == Bitmap.Config.ALPHA_8) 1 else 0
}
