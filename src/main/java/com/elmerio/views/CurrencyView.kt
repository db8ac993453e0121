package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.elmerio.models.LanguageWords

/**
 * The currency line under the product's installments: the product screen refreshes it with the
 * word set each time the total changes.
 */
class CurrencyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun updateList(words: LanguageWords) {
        text = words.common.titles["currency"]
    }
}
