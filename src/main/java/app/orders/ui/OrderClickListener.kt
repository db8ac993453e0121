/*
 * Routes clicks from several order, profile, wallet and video screens through one
 * View.OnClickListener, where the integer type picks the action and decides how target and extra
 * are cast. Each branch casts target and extra to the types it expects, so a listener built with a
 * mismatched pair throws ClassCastException when clicked. Branches forward to callbacks on the
 * target, open map or gift-card sheets, attach video controllers, or check user input before
 * starting a verification-code send or a gift card redemption.
 */
package app.orders.ui

import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import app.action.ApplicationErrorEvent
import app.databinding.UpdateUserInfoBinding as AuthTabsBinding
import bindings.SheetFragmentWalletGiftCardBinding as GiftCardSheetBinding
import app.databinding.WalletBinding as WalletFragmentBinding
import app.transactions.TransactionsAdapter
import app.verification.VerificationCallback
import video.InAppVideoWidget
import app.video.VideoWidget
import wallet2.GiftCardRedeemHandler
import wallet2.LoadWalletCoroutine
import com.google.android.gms.maps.model.LatLng
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import com.elmerio.features.store.updateUserInfo.UpdateUserInfoFragment
import com.elmerio.features.store.wallet.WalletFragment
import com.elmerio.features.store.wallet.subControllers.WalletGiftCardBottomSheet
import com.elmerio.models.AuthModel
import com.elmerio.models.MapLocation
import com.elmerio.models.Wallet
import kotlinx.coroutines.launch

// Shared click listener; the action is selected by type
class OrderClickListener(
    private val type: Int,
    private val target: Any,
    private val extra: Any?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // Type 0: extra is the tracking URL, passed to the shipment view's callback; nothing
            // happens if that callback is null.
            0 -> {
                val orderShipmentView = target as OrderShipmentView
                val trackingUrl = extra as String
                orderShipmentView.onTrackingUrlClick?.invoke(trackingUrl)
            }
            1 -> {
                val optionsFragment = target as OrderProductOptionsSheetFragment
                val mapFragment = MapFragment()
                // A null position still shows the map, but with no arguments bundle; otherwise it
                // opens read-only and full screen at that point, titled with the "show" and
                // "location" words joined by a space.
                val latLng = extra as LatLng?
                if (latLng != null) {
                    val mapLocation = MapLocation(latLng.latitude, latLng.longitude, "", false)
                    val title =
                        "${(optionsFragment.languageWords.common.elements as HashMap<String, String>)["show"]} ${(optionsFragment.languageWords.common.elements as HashMap<String, String>)["location"]}"
                    mapFragment.arguments = bundleOf(
                        "location_details" to mapLocation,
                        "is_read_only" to true,
                        "title" to title,
                        "is_full_screen" to true
                    )
                }
                // The sheet is shown on the options fragment's parent manager, tagged with the
                // class's simple name.
                mapFragment.show(optionsFragment.parentFragmentManager, mapFragment::class.java.simpleName)
            }
            // Types 2 and 3 do the same attach for two widget classes; extra is the container the
            // controller is attached to.
            2 -> {
                val mediaController = target as VideoWidget
                val frameLayout = extra as FrameLayout
                mediaController.attachController(frameLayout, true)
            }
            3 -> {
                val widget = target as InAppVideoWidget
                val frameLayout = extra as FrameLayout
                widget.attachController(frameLayout, true)
            }
            // Type 4 checks only the tab that matches authModel.authType: an invalid mobile number
            // or email raises an error event with the matching localized message and stops there.
            4 -> {
                val updateFragment = target as UpdateUserInfoFragment
                val tabsBinding = extra as AuthTabsBinding
                when {
                    updateFragment.authModel.authType == AuthModel.TabType.Mobile && !tabsBinding.mobileTab.isValid() -> {
                        updateFragment.handleAction(
                            ApplicationErrorEvent(
                                ApplicationError((updateFragment.languageWords.mobileApp.strings as HashMap<String, String>)["incorrect_mobile"])
                            )
                        )
                    }
                    updateFragment.authModel.authType == AuthModel.TabType.Email && !tabsBinding.emailTab.isValidEmail() -> {
                        updateFragment.handleAction(
                            ApplicationErrorEvent(
                                ApplicationError((updateFragment.languageWords.mobileApp.strings as HashMap<String, String>)["incorrect_email"])
                            )
                        )
                    }
                    else -> {
                        // Only valid input replaces authModel with the tab's data before sending,
                        // so the request uses what the user entered; any auth type other than
                        // Mobile reads the email tab.
                        updateFragment.authModel =
                            if (updateFragment.authModel.authType == AuthModel.TabType.Mobile) {
                                tabsBinding.mobileTab.getData()
                            } else {
                                tabsBinding.emailTab.data
                            }
                        val verificationViewModel = updateFragment.verificationViewModel.value
                        val authModel = updateFragment.authModel
                        // The request built by repository.sendCode and its VerificationCallback
                        // both get the newly stored auth model.
                        verificationViewModel.launchSafely(
                            verificationViewModel.repository.sendCode(authModel),
                            VerificationCallback(verificationViewModel, authModel, 0)
                        )
                    }
                }
            }
            // Type 5 sets a GiftCardRedeemHandler over the wallet fragment and its binding as
            // onRedeem, then shows the sheet as a child of that fragment.
            5 -> {
                val walletFragment = target as WalletFragment
                val walletBinding = extra as WalletFragmentBinding
                val sheet = WalletGiftCardBottomSheet().apply {
                    onRedeem = GiftCardRedeemHandler(
                        walletFragment,
                        walletBinding
                    )
                }
                sheet.show(walletFragment.childFragmentManager, "WalletGiftCardBottomSheet")
            }
            // Type 6 forwards the tapped transaction to the adapter's handler, if one is set.
            6 -> {
                val adapter = target as TransactionsAdapter
                val transaction = extra as Wallet.WalletTransactionData
                adapter.transactionClickHandler?.invoke(transaction)
            }
            else -> {
                // Any other type is the gift card redeem action: target is the sheet's binding and
                // extra is the sheet itself.
                val sheetBinding = target as GiftCardSheetBinding
                val giftCardSheet = extra as WalletGiftCardBottomSheet
                // Both the pin and the code are trimmed before the empty checks.
                val pin = sheetBinding.etPin.text.toString().trim()
                val code = sheetBinding.etCardNumber.text.toString().trim()
                // The code is checked first, so with both fields blank only the code error shows;
                // for example, code "  " with pin "1234" gives code_error.
                when {
                    code.isEmpty() -> {
                        giftCardSheet.showError(
                            ApplicationErrorEvent(
                                ApplicationError((giftCardSheet.languageWords.pages.gift as HashMap<String, String>)["code_error"])
                            )
                        )
                    }
                    pin.isEmpty() -> {
                        giftCardSheet.showError(
                            ApplicationErrorEvent(
                                ApplicationError((giftCardSheet.languageWords.pages.gift as HashMap<String, String>)["pin_error"])
                            )
                        )
                    }
                    else -> {
                        val walletViewModel = giftCardSheet.viewModel
                        // This runs only when both fields are non-empty, passing the code, the pin
                        // and a null last argument.
                        walletViewModel.launch(
                            block = LoadWalletCoroutine(walletViewModel, code, pin, null)
                        )
                    }
                }
            }
        }
    }
}
