/*
 * Global layout listener with two modes chosen by kind. Kind 0 watches a quantity stepper's window
 * for the soft keyboard: it flags the stepper while the keyboard is open, and once the keyboard
 * closes it reads the typed text, updates both buttons and reports a changed quantity. Any other
 * kind removes a draw listener, passed as view, from the target view.
 */
package app.ui.events

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import bindings.ViewQuantityItemBinding as QuantityItemBinding
import app.util.isNumeric
import com.elmerio.views.QuantityItemView

class ViewLayoutListener(
    val kind: Int,
    val view: Any,
    val target: Any,
): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                val quantityItem = view as QuantityItemView
                val binding = target as QuantityItemBinding
                val r = Rect()
                quantityItem.rootView.getWindowVisibleDisplayFrame(r)
                val screenHeight = quantityItem.rootView.rootView.height
                // For example, a 2000px screen whose visible frame ends at 1200 gives 800, which
                // is above 300, so the keyboard counts as open.
                val keypadHeight = screenHeight - r.bottom
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // keyboard is opened
                    quantityItem.hasChanged = true
                } else if (quantityItem.hasChanged) {
                    quantityItem.hasChanged = false
                        val quantity = quantityItem.binding.deQuantityTxt.text.toString().trim()
                        // Blank or non-numeric text leaves the quantity untouched.
                        if(quantity.isNumeric() && quantity.isNotEmpty()){
                            quantityItem.updateDecreaseButton((quantity.toInt() == 1) || (quantity.toInt() == 0))
                            quantityItem.updateIncreaseButton(quantity.toInt() >= quantityItem.maxQuantity)
                            // Only a different value is stored and reported, so confirming the
                            // same number fires no callback.
                            if(quantityItem.quantity != quantity.toInt()) {
                                quantityItem.quantity = quantity.toInt()
                                quantityItem.onChangeQuantity?.invoke(quantity.toInt())
                                binding.deQuantityTxt.clearFocus()
                                // After focus is cleared, the caret is moved to the start of the
                                // text.
                                binding.deQuantityTxt.setSelection(0,0)
                                quantityItem.updateDecreaseButton(quantity.toInt() <= 1)
                            }
                        }

                }
            }

            else -> {
                val listener = view as ViewTreeObserver.OnDrawListener
                (target as View).viewTreeObserver.removeOnDrawListener(listener)
            }
        }
    }
}
