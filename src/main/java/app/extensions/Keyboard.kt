@file:JvmName("Keyboard")

package app.extensions

import android.view.View
import ui.hideKeyboard as closeKeyboard

/** Closes the soft keyboard that [view]'s window has open. */
fun hideKeyboard(view: View) = view.closeKeyboard()
