package insets

import android.view.View

/**
 * Applies window insets to a view and answers the insets left.
 */
interface InsetsListener {
    fun applyWindowInsets(v: View, originalInsets: InsetsWrapper): InsetsWrapper
}
