package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.store.viewholders.BaseCustomView
import app.ui.events.CartTotalClickListener
import bindings.ViewCartTotalHorizontalBinding
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import app.util.StoreSettingsReader as SettingsManager
import javax.inject.Inject

/**
 * The product options sheet's bottom bar (layout view_cart_total_horizontal): the total of the
 * current selection and the add-to-cart button, which turns into notify-me when the selection is
 * out of stock and the product offers availability notices.
 */
class CartTotalViewHorizontal @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_CartTotalViewHorizontal(context, attrs) {

    @Inject
    lateinit var settingsManager: SettingsManager

    var translations: LanguageWords? = null

    var onAddToCart: (() -> Unit)? = null
    var onNotifyMe: (() -> Unit)? = null

    val binding: ViewCartTotalHorizontalBinding =
        ViewCartTotalHorizontalBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        inject()
        binding.btnAddCart.setOnClickListener(CartTotalClickListener(this, 0))
    }

    fun setTotal(total: String) {
        binding.valueTextView.text = total
    }

    fun updateTotalCost(totalCost: String?) {
        setTotal(totalCost ?: "")
    }

    /**
     * [isValid] is false when the chosen options have no stock. Out of stock, the alert shows and the
     * button asks for a notice if the product offers one, else it hides.
     */
    fun updateAvailability(productDetails: ProductDetails, isValid: Boolean) {
        val available = isValid && productDetails.isAvailable != false
        val canNotify = productDetails.features?.availabilityNotify != null
        binding.tvAlertOutOfStock.visibility = if (available) View.GONE else View.VISIBLE
        binding.tvAlertOutOfStock.text = translations?.pages?.products?.get("out_of_stock") as CharSequence?
        binding.btnAddCart.visibility = if (available || canNotify) View.VISIBLE else View.GONE
        binding.btnAddCart.setOnClickListener(CartTotalClickListener(this, if (available) 0 else 1))
    }
}
