/*
 * Drives the store app's wallet screen end to end under Robolectric, against a StoreServer that is
 * started for each test instance and stopped after each test. openTheWalletFromTheAccountRow signs
 * a customer up, switches to the account tab and touches a chosen view in the first row of the
 * settings list. redeemOnTheWallet builds on it: it turns the loyalty program off, opens the gift
 * card sheet and submits a code and pin. Each test then pumps the main looper until the success
 * sheet, balance, transaction details, error toast or wallet screen shows what it expects.
 */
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
import org.junit.Assert.assertEquals
import testing.shownText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.allFragments
import testing.resumed
import testing.runMainLooperUntil
import testing.startSignedUp
import testing.touch

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server with its
     * own catalogue, and close() stops it.
     */
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    /** A new customer's wallet (no balance yet), opened by a touch on [view] of the account tab's row: the activity and the wallet screen. */
    private fun openTheWalletFromTheAccountRow(email: String, view: (holders.UserViewHolder) -> android.view.View): Pair<com.elmerio.features.mainActivity.MainActivity, WalletFragment> {
        val activity = startSignedUp(server, email)
        // The account item must exist in the menu before it is selected, or the selection finds no
        // item to act on.
        runMainLooperUntil { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.findItem(R.id.navigation_account) != null }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_account
        // Looks the fragment up again on each call, so every poll sees the current instance rather
        // than one captured before it existed.
        fun settings() = activity.allFragments().filterIsInstance<SettingsFragment>().firstOrNull()
        runMainLooperUntil { settings()?.isResumed == true }

        // Yields null while row 0 is missing or is another holder type, so the poll keeps waiting
        // instead of throwing.
        fun target() = settings()?.binding?.recyclerView?.findViewHolderForAdapterPosition(0)?.let { it as? holders.UserViewHolder }?.let(view)
        runMainLooperUntil { target()?.isShown == true }
        target()!!.touch()
        runMainLooperUntil { activity.resumed<WalletFragment>()?.binding != null }
        return activity to activity.resumed<WalletFragment>()!!
    }

    /**
     * The wallet opened from the account row's wallet details, which the store's customer_wallet feature shows
     * (a store without the loyalty program, where the row shows that button), with its gift card sheet open and [code]
     * and [pin] typed and sent.
     */
    private fun redeemOnTheWallet(email: String, code: String, pin: String): Pair<com.elmerio.features.mainActivity.MainActivity, WalletFragment> {
        // This is set before the app starts, so the row it loads shows the wallet details view
        // that the lambda picks.
        server.catalogue.loyaltyEnabled = false
        val (activity, wallet) = openTheWalletFromTheAccountRow(email) { it.binding.tvWalletDetails }
        wallet.binding!!.btnRedeemGiftCard.touch()
        runMainLooperUntil { activity.resumed<WalletGiftCardBottomSheet>()?.binding != null }
        val sheet = activity.resumed<WalletGiftCardBottomSheet>()!!
        (sheet.binding as SheetFragmentWalletGiftCardBinding).run {
            codeInput.setText(code)
            pinInput.setText(pin)
            // The touch goes through the dialog's decor view because the sheet lives in its own
            // window.
            activateButton.touch(sheet.dialog!!.window!!.decorView)
        }
        return activity to wallet
    }

    @Test
    fun aGiftCardRedeemedOnTheWalletAddsItsBalanceAndATransactionWithItsDetails() {
        // Returns the code and pin of a card holding 75.0, and every later check looks for "75" in
        // the shown text.
        val (code, pin) = server.issueGiftCard(75.0)
        val (activity, wallet) = redeemOnTheWallet("wallet@store.test", code, pin)

        fun success() = activity.resumed<GiftCardRedeemSuccessSheetFragment>()?.binding as SheetFragmentGiftCardRedeemSuccessBinding?
        runMainLooperUntil { success()?.messageText?.text?.contains("75") == true }
        runMainLooperUntil { wallet.binding!!.tvWalletTotal.text.contains("75") }
        runMainLooperUntil { wallet.binding!!.rvTransactions.findViewHolderForAdapterPosition(0) != null }
        // Touching the first transaction opens WalletDetailsFragment, whose amount must also carry
        // the card's value.
        wallet.binding!!.rvTransactions.findViewHolderForAdapterPosition(0)!!.itemView.touch()
        fun details() = activity.resumed<WalletDetailsFragment>()?.binding as WalletDetailsBinding?
        runMainLooperUntil { details()?.transactionAmount?.text?.contains("75") == true }
    }

    @Test
    fun aWrongPinShowsTheServersMessageAndTheGiftCardSheetStaysOpen() {
        val (code, _) = server.issueGiftCard(75.0)
        // The real code is sent with a pin that was not issued with the card.
        val (activity, wallet) = redeemOnTheWallet("wrongpin@store.test", code, "0000")
        // Collects only the CustomToast dialogs whose window shows the server's message.
        fun toast() = activity.allFragments().filterIsInstance<com.elmerio.views.CustomToast>().mapNotNull { it.dialog?.window?.decorView?.shownText("The PIN is not valid") }
        runMainLooperUntil { toast().isNotEmpty() }
        // Exactly one is required, so a message shown twice fails the test.
        assertEquals(1, toast().size)
        assert(activity.resumed<WalletGiftCardBottomSheet>()?.dialog?.isShowing == true)
        // The wallet total must not include the card's 75.
        assert(!wallet.binding!!.tvWalletTotal.text.contains("75"))
    }

    /** With the loyalty program shown beside it (the store's default), the account row's wallet section opens the wallet. */
    @Test
    fun theWalletSectionBesideTheLoyaltyProgramOpensTheWallet() {
        // There is no assertion: the helper's waits, and its !! on the resumed WalletFragment, are
        // the test.
        openTheWalletFromTheAccountRow("both@store.test") { it.binding.walletContainer }
    }
}
