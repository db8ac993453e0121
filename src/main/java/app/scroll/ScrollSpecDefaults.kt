package app.scroll

import app.animate.TypedWrapper

/**
 * The defaults of scrolling: a critically damped spring of medium stiffness.
 */
object ScrollSpecDefaults {
    @JvmField
    val animationSpec: Any = TypedWrapper(1.0f, 400.0f)
}
