/*
 * Shows the details of one wallet transaction passed in the "transaction" argument, with the
 * currency label from the "currency" argument. populateViews lays out the ID, a signed and colored
 * amount, the order number and dates (each hidden when absent) and an icon and colors chosen by
 * transaction type, then sends the localized title to the parent through setTitle. When the
 * binding or the transaction is missing, only the title is sent.
 */
package com.elmerio.features.store.walletDetails

import app.action.TitleAction
import app.action.UiAction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elmerio.R
import com.elmerio.features.store.wishList.WishListViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Wallet
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WalletDetailsBinding
import format.DateFormatter
import javax.inject.Inject
import lang.HashUtils
import app.util.DateUtils
import app.util.DrawableFactory
import app.util.ElmerioUtils
import app.util.ViewUtils

@AndroidEntryPoint
class WalletDetailsFragment : Hilt_WalletDetailsFragment<WalletDetailsBinding, WishListViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * Empty when the argument is missing, so the amount text then ends with a trailing space and
     * no symbol.
     */
    private val currencySymbol: String by lazy {
        arguments?.getString("currency").orEmpty()
    }


    // Its own (the nav host, its parent, has no factory for the app's view models: opening threw).
    override val viewModel: WishListViewModel by viewModels()

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        WalletDetailsBinding.inflate(inflater, container, false).apply {
            data = languageWords
        }

    /**
     * Read lazily on first access in populateViews; requireArguments throws if the fragment has no
     * arguments bundle. When it is null, every transaction field is skipped.
     */
    private val transaction: Wallet.WalletTransactionData? by lazy {
        ElmerioUtils.getParcelable(
            requireArguments(), "transaction"
        )
    }

    override fun populateViews() {

        binding?.let { walletDetailsBinding ->
            transaction?.let { item ->

                // Update ID number
                val idNumberText = "ID #${item.id}"
                walletDetailsBinding.transactionId.text = idNumberText

                // Determine if the amount has a negative symbol
                val showSymbol = item.amount?.startsWith("-") == true

                // Update amount
                walletDetailsBinding.transactionAmount.apply {
                    if (!showSymbol) {
                        // Any plus is stripped first so it is not doubled, e.g. "+25" and "25"
                        // both end as "+25 EUR" in left-to-right text. This writes back into the
                        // transaction object itself.
                        item.amount = item.amount?.replace("+", "")
                        if (ElmerioUtils.isRtlLanguage())
                            // In right-to-left languages the plus is wrapped in the Unicode
                            // right-to-left embedding and pop-directional-formatting marks, so it
                            // is laid out as right-to-left text next to the number.
                            text = "${item.amount}\u202b+\u202c $currencySymbol"
                        else
                            text = "+${item.amount} $currencySymbol"
                        setTextColor(ViewUtils.getColor(this, R.color.bg_wallet_credit))

                    } else {
                        // A negative amount keeps its own minus, e.g. "-10" becomes "-10 EUR",
                        // shown in the debit color.
                        text = "${item.amount} $currencySymbol"
                        setTextColor(ViewUtils.getColor(this, R.color.bg_wallet_debit))
                    }
                }

                // Update order ID
                walletDetailsBinding.let {

                    item.apply {
                        // Label and value are shown or hidden together, so no order label appears
                        // without a number.
                        if (orderId != null) {
                            it.orderNumberValue.text = "#$orderId"
                            it.orderNumberValue.visibility = View.VISIBLE
                            it.orderNumber.visibility = View.VISIBLE
                        } else {
                            it.orderNumberValue.visibility = View.GONE
                            it.orderNumber.visibility = View.GONE
                        }
                    }
                }

                // Update creation date
                val formattedCreatedAtDate = item.createdAt?.let { dateTime ->
                    DateUtils.formatDate(
                        dateTime
                    )
                }
                // A null creation date sets null text, which clears the field but keeps it
                // visible.
                walletDetailsBinding.transactionDateValue.text = formattedCreatedAtDate

                // Update expiration date
                val formattedExpireAtDate = item.expiredAt?.let { dateTime ->
                    DateUtils.formatDate(
                        dateTime
                    )
                }
                walletDetailsBinding.transactionEndDateValue.text = formattedExpireAtDate
                // Unlike the creation date, both the expiration value and its label are hidden
                // when there is no expiration date.
                if (item.expiredAt != null) walletDetailsBinding.transactionEndDateValue.visibility = View.VISIBLE
                else walletDetailsBinding.transactionEndDateValue.visibility = View.GONE

                // Expiration date view visibility
                walletDetailsBinding.transactionEndDate.visibility =
                    if (item.expiredAt != null) View.VISIBLE else View.GONE

                // Update transaction type on UI
                // create drawable from color resource
                val radiusInt = ViewUtils.dpToPx(180F).toFloat()
                // Matching on the uppercased enum name makes the check case-insensitive; a null
                // type falls into the neutral branch, and a name outside DEBIT, CREDIT and OTHER
                // matches no branch and leaves the icon and colors untouched.
                when (transaction?.transactionType?.name?.uppercase()) {
                    "DEBIT" -> {
                        walletDetailsBinding.arrowIcon.setImageResource(R.drawable.ic_arrow_up)
                        walletDetailsBinding.let {
                            it.transactionId.setTextColor(ViewUtils.getColor(it.transactionId, R.color.debit_text_color))
                            it.arrowIconBackground.background =
                                DrawableFactory.createDrawable(
                                    startColor = ViewUtils.getColor(
                                        it.arrowIconBackground,
                                        R.color.debit_background_color
                                    ), cornerRadius = radiusInt
                                )
                        }
                    }

                    "CREDIT" -> {
                        walletDetailsBinding.arrowIcon.setImageResource(R.drawable.ic_arrow_down)
                        walletDetailsBinding.let {
                            it.transactionId.setTextColor(ViewUtils.getColor(it.transactionId, R.color.credit_text_color))
                            it.arrowIconBackground.background =
                                DrawableFactory.createDrawable(
                                    startColor = ViewUtils.getColor(
                                        it.arrowIconBackground,
                                        R.color.credit_background_color
                                    ), cornerRadius = radiusInt
                                )
                        }
                    }

                    "OTHER", null -> {
                        walletDetailsBinding.arrowIcon.setImageResource(R.drawable.ic_wallet_holder)
                        walletDetailsBinding.let {
                            it.transactionId.setTextColor(ViewUtils.getColor(it.transactionId, R.color.gray_text_color))
                            it.arrowIconBackground.background =
                                DrawableFactory.createDrawable(
                                    startColor = ViewUtils.getColor(
                                        it.arrowIconBackground,
                                        R.color.gired_background_color
                                    ), cornerRadius = radiusInt
                                )
                        }
                    }


                }
            }
        }

        // Update activity title
        val title = HashUtils.getWord(languageWords, "details") as String
        // Runs outside the binding and transaction checks, so the title is sent even when the
        // details cannot be shown; false is passed as grandParent.
        setTitle(TitleAction(title), false)

    }

    /** Sends the screen's title action to the host (sendActionToParent). */
    fun setTitle(action: UiAction, grandParent: Boolean) = sendActionToParent(action, grandParent)
}
