/*
 * Shows a product's weight and SKU in a small table. The view inflates its layout once, when it is
 * built, and gives the injected words to the binding. setData then fills in and shows each row
 * only when the product has a value for it.
 */
package com.elmerio.features.store.productDetails.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.appArchitecture.enums.FontTypeface
import dagger.hilt.android.AndroidEntryPoint
import bindings.ViewWeightAndSizeTableBinding as WeightAndSizeTableBinding
import app.util.setFontTypeface
import javax.inject.Inject

@AndroidEntryPoint
internal class WeightAndSizeTableView(
    context: Context, attrs: AttributeSet?
) : Hilt_WeightAndSizeTableView(context, attrs) {
    @Inject
    lateinit var languageWords: LanguageWords
    internal var onTableSizeClicked: (() -> Unit)? = null
    private val binding: WeightAndSizeTableBinding

    /**
     * This block reads languageWords, so it relies on the Hilt base constructor having injected
     * that field before this block runs.
     */
    init {
        binding =
            WeightAndSizeTableBinding.inflate(LayoutInflater.from(context), this, true)
                .also { it.languageWords = languageWords }
    }


    internal fun setData(product: ProductDetails) = with(binding) {
        // The separator shows only when both the weight and the SKU are non-blank; a product with
        // just one of them hides it.
        horizontalSep.isVisible = !(product.weightLabel.isNullOrBlank() || product.sku.isNullOrBlank())
        product.weightLabel?.let {
            titleWeight.isVisible = true
            valueWeight.apply {
                text = it
                isVisible = true
            }.setFontTypeface(FontTypeface.MEDIUM)
        }
        if (!product.sku.isNullOrEmpty()) {
            titleSkus.isVisible = true
            valueSkus.apply {
                text = product.sku
                isVisible = true
            }.setFontTypeface(FontTypeface.MEDIUM)
        }
    }
}
