package com.elmerio.features.store.wallet

import app.databinding.WalletDetailsBinding
import bindings.SheetFragmentWalletGiftCardBinding
import app.databinding.SheetFragmentGiftCardRedeemSuccessBinding
import com.elmerio.R
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.features.store.wallet.subControllers.GiftCardRedeemSuccessSheetFragment
import com.elmerio.features.store.wallet.subControllers.WalletGiftCardBottomSheet
import com.elmerio.features.store.walletDetails.WalletDetailsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.allFragments
import testing.resumed
import testing.runMainLooperUntil
import testing.startSignedUp

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun aGiftCardRedeemedOnTheWalletAddsItsBalanceAndATransactionWithItsDetails() {
        val activity = startSignedUp(server, "wallet@store.test")
        val (code, pin) = server.issueGiftCard(75.0)
        runMainLooperUntil { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.findItem(R.id.navigation_account) != null }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_account
        fun settings() = activity.allFragments().filterIsInstance<SettingsFragment>().firstOrNull()
        runMainLooperUntil { settings()?.isResumed == true }

        // As the settings' wallet row sends it.
        settings()!!.settingsAdapter.walletListener!!.onClick()
        runMainLooperUntil { activity.resumed<WalletFragment>()?.binding != null }
        val wallet = activity.resumed<WalletFragment>()!!
        wallet.binding!!.btnRedeemGiftCard.performClick()
        runMainLooperUntil { activity.resumed<WalletGiftCardBottomSheet>()?.binding != null }
        (activity.resumed<WalletGiftCardBottomSheet>()!!.binding as SheetFragmentWalletGiftCardBinding).run {
            codeInput.setText(code)
            pinInput.setText(pin)
            activateButton.performClick()
        }

        fun success() = activity.resumed<GiftCardRedeemSuccessSheetFragment>()?.binding as SheetFragmentGiftCardRedeemSuccessBinding?
        runMainLooperUntil { success()?.messageText?.text?.contains("75") == true }
        runMainLooperUntil { wallet.binding!!.tvWalletTotal.text.contains("75") }
        runMainLooperUntil { wallet.binding!!.rvTransactions.findViewHolderForAdapterPosition(0) != null }
        wallet.binding!!.rvTransactions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        fun details() = activity.resumed<WalletDetailsFragment>()?.binding as WalletDetailsBinding?
        runMainLooperUntil { details()?.transactionAmount?.text?.contains("75") == true }
    }
}
