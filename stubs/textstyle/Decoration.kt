// Stand-in for Compose ui-text's TextDecoration (TextDecoration.None); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package textstyle

/** Lines drawn with text: [underline], [lineThrough]; NONE draws neither. */
class Decoration(val underline: Boolean, val lineThrough: Boolean) {
    companion object {
        val NONE = Decoration(false, false)
    }
}
