package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The answer to redeeming a gift card: the wallet transaction it added (its amount) and the
 * wallet's new balance.
 */
@Parcelize
data class GiftCardResponse(
    val data: Wallet.WalletTransactionData = Wallet.WalletTransactionData(),
    val balance: Double = 0.0,
) : Parcelable
