package com.elmerio.models

import android.os.Parcelable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.parcelize.Parcelize

/** An amount of money and the currency it is in. */
@Parcelize
data class Price(
    var amount: Double? = null,
    var currency: String? = null,
) : Parcelable {

    /** The amount with two decimals, followed by the given symbol or else the price's currency. */
    fun formatPrice(currencySymbol: String? = null): String {
        val symbol = currencySymbol ?: currency
        val text = DecimalFormat("#0.00", DecimalFormatSymbols(Locale.ENGLISH)).format(amount ?: 0.0)
        return if (symbol.isNullOrEmpty()) text else "$text $symbol"
    }
}
