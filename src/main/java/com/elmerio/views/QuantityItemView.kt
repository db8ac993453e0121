/*
 * Quantity stepper with increase and decrease buttons around an editable number. bindProduct sets
 * availability, the maximum and the starting quantity from a product. setQuantity and
 * setMaxQuantity then keep each button's enabled state and tint in line with the value.
 * getQuantity reads the shown text, while the quantity property holds the last value passed to
 * setQuantity.
 */
package com.elmerio.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.store.viewholders.BaseCustomView
import app.ui.events.QuantityClickListener
import app.ui.events.ViewLayoutListener
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import bindings.ViewQuantityItemBinding as QuantityItemBinding

class QuantityItemView(context: Context, attrs: AttributeSet?) :
    BaseCustomView(context, attrs, 6) {

    companion object {
        const val DEFAULT_INT = 0
    }

    internal val binding = QuantityItemBinding.inflate(LayoutInflater.from(context), this, true)
    lateinit var languageWords: LanguageWords
    internal var onChangeQuantity: ((Int) -> Unit)? = null
    internal var hasChanged = false
    // The field under other JVM names: getQuantity() and setQuantity() below read the shown text and set both.
    @get:JvmName("quantityField") @set:JvmName("quantityField")
    internal var quantity = 0
    @get:JvmName("maxQuantityField") @set:JvmName("maxQuantityField")
    internal var maxQuantity = 100

    init {
        binding.increaseButton.setOnClickListener(QuantityClickListener(this, binding, 1))


        binding.decreaseButton.setOnClickListener(QuantityClickListener(this, binding, 0))
        // Starts disabled; setQuantity later sets its state from the value.
        binding.decreaseButton.isEnabled = false
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            // Re-centres the quantity text on every global layout pass of the root view.
            binding.quatityText.textAlignment = TEXT_ALIGNMENT_CENTER
        }
        // A quantity typed in the field is taken when the keyboard closes.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(ViewLayoutListener(0, this, binding))
        binding.quatityText.setOnClickListener {
            binding.quatityText.requestFocus()
        }
    }

    internal fun getQuantity(): Int {
        // The shown text must parse as an Int; toInt throws NumberFormatException for empty or
        // non-numeric text.
        return binding.quatityText.text.toString().toInt()
    }

    fun bindProduct(product: ProductDetails) {
        // Must come before setMaxQuantity, because it writes "1" or "0" into the text, which
        // setMaxQuantity then reads through getQuantity.
        setAvailability(product.isAvailableForProductDetails == true)

        // Unlimited stock caps the maximum at 99. Otherwise a positive per-user limit wins, then
        // the stock quantity, then 1. Example: a limit of 0 and a stock of 5 give a maximum of 5.
        setMaxQuantity(
            if (product.unlimitedQunatity == true) 99
            else product.maxItemsPerUser?.takeIf { it > 0 } ?: product.quantity ?: 1
        )
        // An unavailable product is shown at 0, which disables both buttons and overrides the
        // enabled state set by setAvailability.
        setQuantity(
            if (product.isAvailableForProductDetails == true) product.selectedProductQuantity else 0
        )
    }

    fun updateIncreaseButton(disable: Boolean) {
        if (disable) {
            binding.increaseButton.isEnabled = false
            binding.increaseButton.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grayBaseColor))
        } else {
            binding.increaseButton.isEnabled = true
            binding.increaseButton.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blackBaseColor))
        }
    }

    fun setAvailability(isAvailable: Boolean) {
        binding.increaseButton.isEnabled = isAvailable
        binding.decreaseButton.isEnabled = isAvailable
        binding.quatityText.setText(if (isAvailable) "1" else "0")
        val color = ContextCompat.getColor(
            context,
            if (isAvailable) R.color.blackBaseColor else R.color.grayBaseColor
        )

        // The text and both button tints share one colour: black when available, gray when not.
        binding.quatityText.setTextColor(color)
        binding.increaseButton.imageTintList =
            ColorStateList.valueOf(color)
        binding.decreaseButton.imageTintList =
            ColorStateList.valueOf(color)
    }

    internal fun setMaxQuantity(maxQuantity: Int) {
        this.maxQuantity = maxQuantity
        // Compares against the shown text, not the quantity property. Example: text "3" and a new
        // maximum of 3 disable increase.
        updateIncreaseButton(getQuantity() >= maxQuantity)
    }

    /**
     * At zero both buttons are disabled. Above zero the decrease button is disabled at exactly 1
     * so it cannot go below one, and the increase button is disabled at or above the maximum.
     */
    internal fun setQuantity(quantity: Int) {
        this.quantity = quantity
        binding.quatityText.setText(quantity.toString())
        if (quantity == 0) {
            updateIncreaseButton(true)
            updateDecreaseButton(true)
        } else {
            // Example: with a maximum of 5, quantity 1 disables decrease only, 5 disables increase
            // only, and 3 enables both.
            updateDecreaseButton(quantity == 1)
            updateIncreaseButton(quantity >= maxQuantity)
        }
    }

    fun updateDecreaseButton(disable: Boolean) {
        if (disable) {
            binding.decreaseButton.isEnabled = false
            binding.decreaseButton.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grayBaseColor))
        } else {
            binding.decreaseButton.isEnabled = true
            binding.decreaseButton.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blackBaseColor))
        }
    }
}
