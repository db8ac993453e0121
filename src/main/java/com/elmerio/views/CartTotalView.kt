package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.helpers.CollectionHelper
import app.pageinfo.ClickDispatcher
import app.store.viewholders.BaseCustomView
import app.ui.callbacks.MultiActionLambda
import app.util.ElmerioUtils
import app.util.StoreSettingsReader
import bindings.ViewCartTotalBinding
import com.elmerio.models.LanguageWords
import javax.inject.Inject

/**
 * The cart's total bar (layout view_cart_total): the final total, the amount the discounts save, the
 * complete-order button and, for stores with price quotes, the special-price button. CartFragment
 * sets the callbacks and the words.
 */
class CartTotalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_CartTotalView(context, attrs) {

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    lateinit var languageWords: LanguageWords

    var onAddToCart: (() -> Unit)? = null
    var onSpecialPrice: (() -> Unit)? = null

    val binding: ViewCartTotalBinding =
        ViewCartTotalBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        inject()
        binding.btnComplete.setOnClickListener(ClickDispatcher(this, 25))
        ElmerioUtils.setClickHandler(binding.btnSpecialPrice, MultiActionLambda(this, 8))
    }

    fun setTotal(total: String) {
        binding.tvTotalValue.text = total
    }

    /** The you_saved word and the amount in [currency]; the line shows only when [show] is true. */
    fun showSavings(amount: Double, currency: String, show: Boolean) {
        binding.tvSavedAmount.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            val word = CollectionHelper.getWord(languageWords, "you_saved") ?: ""
            binding.tvSavedAmount.text = "$word ${ElmerioUtils.formatCurrency(amount, currency)}"
        }
    }
}
