/*
 * Handles taps on a quantity stepper: kind 0 decreases the quantity, and any other kind increases
 * it. Each change stores the new quantity, reports it through onChangeQuantity and refreshes both
 * buttons. An increase at a nonzero maximum changes nothing and shows a non-cancelable danger
 * toast instead, with its message taken from the word table.
 */
package app.ui.events

import android.os.Bundle
import android.view.View
import bindings.ViewQuantityItemBinding as QuantityItemBinding
import app.startup.BaseHiltActivity
import app.util.ViewUtils
import com.elmerio.views.CustomToast
import com.elmerio.views.QuantityItemView
import toast.ToastType

class QuantityClickListener(
    val quantityItem: QuantityItemView,
    val binding: QuantityItemBinding,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The quantity never drops below 1, so a tap at 1 does nothing.
                if (quantityItem.quantity > 1) {
                    val qty = quantityItem.quantity - 1
                    quantityItem.setQuantity(qty)
                    quantityItem.onChangeQuantity?.invoke(qty)
                    // A maxQuantity of 0 means no limit. For example, with max 5, going from 5 to
                    // 4 sets the increase button state to false.
                    quantityItem.updateIncreaseButton(quantityItem.maxQuantity != 0 && qty >= quantityItem.maxQuantity)
                    quantityItem.updateDecreaseButton(qty <= 1)
                }
            }

            else -> {
                // For example, with max 5 and quantity 5 this branch shows the toast. With max 0
                // it is never taken, so the quantity always grows.
                if (quantityItem.quantity >= quantityItem.maxQuantity && quantityItem.maxQuantity != 0) {
                    quantityItem.updateIncreaseButton(true)
                    // The stepper of a screen has the screen's context, around the activity.
                    val context = ViewUtils.findActivity(quantityItem.binding.deQuantityLl.context)
                    val message = quantityItem.languageWords.mobileApp.strings["you_cant_increase_quantity"] as String
                    val type = ToastType.DANGER
                    // The toast can only be shown from an activity that owns a fragment manager
                    if (context is BaseHiltActivity) {
                        val toast = CustomToast()
                        val bundle = Bundle()
                        // The message and type reach the toast as its fragment arguments.
                        bundle.putString("message", message)
                        bundle.putSerializable("type", type)
                        toast.arguments = bundle
                        // Because the toast is not cancelable, a back press or an outside tap does
                        // not close it.
                        toast.isCancelable = false
                        toast.show(context.supportFragmentManager, "MessagesDialog")
                    }
                } else {
                    // For example, going from 4 to 5 with max 5 sets the increase button state to
                    // true and the decrease button state to false.
                    val qty = quantityItem.quantity + 1
                    quantityItem.setQuantity(qty)
                    quantityItem.onChangeQuantity?.invoke(qty)
                    quantityItem.updateIncreaseButton(quantityItem.maxQuantity != 0 && qty >= quantityItem.maxQuantity)
                    quantityItem.updateDecreaseButton(qty <= 1)
                }
            }
        }
    }
}
