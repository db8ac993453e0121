@file:JvmName("ViewInsets")

package extensions

import android.view.View

/**
 * Adds the given insets (px) to the view's current padding; sides left out keep theirs.
 */
fun View.applyInsets(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    setPadding(paddingLeft + left, paddingTop + top, paddingRight + right, paddingBottom + bottom)
}
