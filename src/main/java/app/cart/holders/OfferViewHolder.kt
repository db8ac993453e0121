/*
 * Shows one conditional offer in the cart: a wrapping list of reward tiers, a gift notice, and a
 * line saying how much spend or how many items reach the next tier. Each bind rebuilds the offer's
 * discount list with progress markers between tiers and writes that list back into the offer. It
 * then hands the offer and cart totals to the discount adapter, and only after that asks the
 * adapter which tiers are reached. On every bind the last reached tier, or null, goes to the
 * savings updater.
 */
package app.cart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionCartConditionalOffersBinding as OfferBinding
import app.offers.OfferDiscountAdapter
import app.cart.CartDiscountSavingsUpdater
import cart.OfferDiscountListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel
import lang.getString
import textutils.getWord
import textutils.setFormattedText
import utils.formatPriceStringWithCurrency

class OfferViewHolder(
    val binding: OfferBinding,
    listener: OfferDiscountListener?,
    val languageWords: LanguageWords,
    private val savingsUpdater: CartDiscountSavingsUpdater?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Starts with no offer and zero totals; bind pushes the real values before each refresh.
     */
    private val discountAdapter = OfferDiscountAdapter(
        offer = null, cartTotal = 0.0, listener = listener, cartQuantity = 0, languageWords = languageWords
    ).also { it.setHasStableIds(true) }
    private var offer: OfferModel? = null
    private var cartTotal = 0.0
    private var cartItemCount = 0
    private var currency: String? = null
    /**
     * Scratch list reused across binds. It is cleared first, and its contents are copied into the
     * offer's own list rather than shared with it.
     */
    private val discounts = arrayListOf<OfferModel.OfferDetails.Discount>()
    init {
        // The flex settings are plain integers. justifyContent is only assigned, with a layout
        // request, when it differs.
        val layoutManager = FlexboxLayoutManager(binding.root.context, FlexDirection.ROW).apply {
            flexWrap = 1
            flexDirection = 0
            alignItems = 2
            if (justifyContent != 2) {
                justifyContent = 2
                requestLayout()
            }
        }
        with(binding) {
            rvOfferRewards.adapter = discountAdapter
            rvOfferRewards.layoutManager = layoutManager
            yTvGifts.text = languageWords.mobileApp.strings["cart_gift_added"]
            rvOfferRewards.isNestedScrollingEnabled = false
        }
    }

    fun bind(
        offer: OfferModel?,
        cartTotal: Double,
        cartItemCount: Int,
        hasAddedFreeProduct: Boolean?,
        currencySymbol: String,
    ) {
        this.cartTotal = cartTotal
        this.cartItemCount = cartItemCount
        this.offer = offer
        this.currency = currencySymbol


        with(binding) {
            // A null offer hides the row, but the rest of bind still runs: it clears the title and
            // sends null to the savings updater.
            root.visibility = if (offer == null) View.GONE else View.VISIBLE
            yTvTitle.text = offer?.title
            offer?.description?.let { yDescriptionTv.text = it }

            // Every reward tier is preceded by a progress marker
            discounts.clear()
            // Progress entries already in the input are dropped. Each tier gets a marker copying
            // the previous tier's minSpend, or 0 for the first, so tiers at 50 and 100 become
            // marker 0, tier 50, marker 50, tier 100. Because the result is written back into the
            // offer, dropping old markers keeps a rebind of the same offer from doubling them.
            offer?.details?.discounts?.forEach { nextDiscount ->
                if (nextDiscount.type != OfferModel.ConditionalOfferDiscountType.Progress) {
                    discounts.add(
                        OfferModel.OfferDetails.Discount(
                            type = OfferModel.ConditionalOfferDiscountType.Progress,
                            quantity = 0,
                            minSpend = if (discounts.isEmpty()) 0 else discounts.last().minSpend,
                        )
                    )
                    discounts.add(nextDiscount)
                }
            }

            // A size of 2 means exactly one tier, which gets a closing marker with its own
            // minSpend. A single tier at 50 becomes marker 0, tier 50, marker 50.
            if (discounts.size == 2) {
                discounts.add(
                    OfferModel.OfferDetails.Discount(
                        type = OfferModel.ConditionalOfferDiscountType.Progress,
                        quantity = 0,
                        minSpend = if (discounts.isEmpty()) 0 else discounts.last().minSpend,
                    )
                )
            }

            // The offer's list is emptied only after the loop above has read it, then refilled
            // from the rebuilt copy, so the model itself now holds the markers.
            offer?.details?.discounts?.run {
                clear()
            }

            offer?.details?.discounts?.run {
                addAll(discounts)
            }



            // These are set before the reached checks below, which query this adapter once it
            // holds the new offer and totals.
            discountAdapter.offer = offer
            discountAdapter.cartTotal = cartTotal
            discountAdapter.cartQuantity = cartItemCount
            discountAdapter.currency = currencySymbol
            discountAdapter.notifyDataSetChanged()
            // A null flag throws here, so callers must pass true or false.
            freeProductMessageContainer.visibility =
                if (hasAddedFreeProduct!!) View.VISIBLE else View.GONE

            // What is still missing to reach the first discount not yet reached
            val infoText = languageWords.getString("add_to_get").let { base ->
                val nextDiscount = discountAdapter.offer?.details?.discounts
                    ?.filter { it.type != OfferModel.ConditionalOfferDiscountType.Progress }
                    ?.firstOrNull { discountAdapter.isDiscountReached(it) == false}

                // When every tier is reached, or there is no offer, the text is null.
                nextDiscount ?: return@let null

                // Price-based offers subtract the cart total: minSpend 100 with a total of 65.5
                // leaves 34.5, shown with currency. Other bases subtract the item count: 5 minus 3
                // items gives 2 plus the product word. A null basis leaves the template
                // unreplaced.
                val amountPart = when(offer?.details?.basedOn) {
                    OfferModel.OfferBasedOn.Price -> {
                        val remaining = (nextDiscount.minSpend ?: 0) - cartTotal
                        base.replace(":value", remaining.formatPriceStringWithCurrency(currencySymbol))
                    }
                    null -> base
                    else -> {
                        val remaining = (nextDiscount.minSpend ?: 0) - cartItemCount
                        base.replace(":value", "$remaining ${languageWords.pages.products["product"]}")
                    }
                }

                // A null tier type throws. Percentage drops a trailing ".0", so 10.0 shows as 10%
                // while 12.5 stays.
                val rewardPart = when(nextDiscount.type!!) {
                    OfferModel.ConditionalOfferDiscountType.FreeProduct -> {
                        "${languageWords.getWord("free_product")} "
                    }
                    OfferModel.ConditionalOfferDiscountType.Progress -> {
                        ""
                    }
                    OfferModel.ConditionalOfferDiscountType.Fixed -> {
                        " ${languageWords.pages.products["discount"]} ${nextDiscount.value?.formatPriceStringWithCurrency(currencySymbol)}"
                    }
                    OfferModel.ConditionalOfferDiscountType.Percentage -> {
                        " ${languageWords.pages.products["discount"]} ${nextDiscount.value.toString().removeSuffix(".0")}%"
                    }
                }
                amountPart + rewardPart
            }
            setFormattedText(yDescriptionTv, infoText, yDescriptionTv.context)
            // The last discount already reached
            savingsUpdater?.invoke(
                discountAdapter.offer?.details?.discounts
                    ?.filter { it.type != OfferModel.ConditionalOfferDiscountType.Progress }
                    ?.lastOrNull { discountAdapter.isDiscountReached(it) }
            )
        }
        // Applies pending data binding changes now, within this bind, rather than on the next
        // frame.
        binding.executePendingBindings()
    }


}
