package L0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

// Stand-in for Compose ui-graphics' Color in its packed form; reached under this name from
// app/ui/callbacks/MultiActionLambda.kt. Members called there only.
class s_2(@JvmField val a: Long) {
    companion object {
        /** Black, packed. */
        @JvmField val b: Long = Color.Black.value.toLong()

        /** [color] converted into [colorSpace]. */
        fun a(color: Long, colorSpace: ColorSpace): Long = Color(color.toULong()).convert(colorSpace).value.toLong()
    }
}
