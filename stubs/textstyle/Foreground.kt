// Stand-in for Compose ui-text's TextForegroundStyle (internal to the library); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package textstyle

/** How text is coloured: by a brush (with an alpha) or by a plain colour. */
interface Foreground {
    /** The brush, or null when the foreground is a plain colour. */
    fun brush(): Any?
    fun alpha(): Float
    fun color(): Int
}
