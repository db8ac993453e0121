package M0

import androidx.compose.ui.graphics.colorspace.ColorSpaces

// Stand-in for Compose ui-graphics' ColorSpaces under its shrunk field names; reached from
// app/ui/callbacks/MultiActionLambda.kt. Members read there only.
object d_2 {
    /** The Oklab space: lightness and the two opponent axes. */
    @JvmField val t: c_2 = ColorSpaces.Oklab
}
