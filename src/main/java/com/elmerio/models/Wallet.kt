package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The customer's wallet: its balance and a page of its transactions. */
@Parcelize
data class Wallet(
    val balance: Double? = null,
    val transactions: Transactions? = null,
) : Parcelable {

    @Parcelize
    data class Transactions(
        val currentPage: Int? = null,
        val nextPageUrl: String? = null,
        val data: ArrayList<WalletTransactionData>? = null,
    ) : Parcelable

    @Parcelize
    data class WalletTransactionData(
        val id: Long? = null,
        var amount: String? = null,
        val createdAt: String? = null,
        val expiredAt: String? = null,
        val orderNumber: String? = null,
        val transactionType: TransactionType? = null,
        /** The order the transaction belongs to; null for one without an order. */
        val orderId: Long? = null,
    ) : Parcelable

    enum class TransactionType {
        Credit,
        Debit,
        Other,
    }
}
