/*
 * Runs one deferred UI action on a view, chosen by mode: slide the view up with an animation, or
 * ask the input method to show the soft keyboard for it.
 */
package app.util

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import com.elmerio.R
import app.compat.ContextColors
import app.ui.checkout.ViewAnimationListener

class ShowViewRunnable(
  val view: View,
  val mode: Int,
) : Runnable {
  override fun run() {
    when (mode) {
      0 -> {
        val animation = AnimationUtils.loadAnimation(view.context, R.anim.slide_up)
        // The listener is built with mode 1 and reacts to this animation's lifecycle.
        animation.setAnimationListener(ViewAnimationListener(view, 1))
        view.startAnimation(animation)
      }
      // Passes flag 1 (InputMethodManager.SHOW_IMPLICIT), while the else branch passes 0, meaning
      // no flags.
      1 -> ContextColors.getSystemService(view.context, InputMethodManager::class.java).showSoftInput(view, 1)
      else -> (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }
  }
}
