// Stand-in for Compose ui-text's TextForegroundStyle.Unspecified (internal to the library); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package textstyle

import graphics.Colors

/** No foreground given: no brush, full alpha, the unspecified colour. */
class UnspecifiedForeground private constructor() : Foreground {
    override fun brush(): Any? = null
    override fun alpha(): Float = 1.0f
    override fun color(): Int = Colors.UNSPECIFIED

    companion object {
        val INSTANCE = UnspecifiedForeground()
    }
}
