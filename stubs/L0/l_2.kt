package L0

import android.graphics.ColorFilter

// Stand-in for Compose ui-graphics' blend-mode colour filter (its colour, blend mode and the Android
// filter); reached under this name from app/ui/callbacks/MultiActionLambda.kt.
class l_2(@JvmField val a: Long, @JvmField val b: Int, @JvmField val c: ColorFilter)
