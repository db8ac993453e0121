/*
 * Holds the bank offers block and fills it per bind through bindOffers. A single offer is shown in
 * the bankOfferItem layout with its logo, highlighted description and payment methods. Two or more
 * offers are shown as a grid through the shared adapter, with localized title and message. The
 * constructor sets the layout once: an optional rounded background, the grid's column count and
 * spacing, and the payment list's direction and spacing.
 */
package app.ui.checkout

import adapters.MixedListAdapter
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.compat.ContextColors
import app.databinding.SectionBankOfferBinding as ProductListResponseType
import app.decoration.SpacingItemDecoration
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ImageLoaders
import app.util.LayoutSize
import app.util.ElmerioUtils as UiUtils
import app.util.ViewUtils
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel

class OffersViewHolder(
    val binding: ProductListResponseType,
    hasDivider: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    val adapter = MixedListAdapter(1)

    init {
        binding.root.layoutParams = ViewUtils.layoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP
        )
        binding.root.apply {
            // Only when hasDivider is true does the root get an 8 dp rounded background in the
            // inverse element color. Otherwise the layout's own background stays.
            if (hasDivider)
                background = DrawableFactory.createRoundedDrawable(
                    cornerRadius = ViewUtils.dpToPx(8f, DimensionUnit.DP),
                    solid = ViewUtils.getColor(this, R.color.app_elements_inverse)
                )
        }
        binding.rvBankOffers.apply {

            this.adapter = this@OffersViewHolder.adapter

            // Tablets show four offers per row, phones three
            layoutManager = GridLayoutManager(
                context,
                if (UiUtils.isTablet(context)) 4 else 3
            )
            // Each grid cell gets 4 dp on all four sides, so neighbouring offers end up 8 dp
            // apart.
            ViewUtils.dpToPxInt(4f).also {
                addItemDecoration(
                    SpacingItemDecoration(
                        topSpacing = it,
                        bottomSpacing = it,
                        startSpacing = it,
                        endSpacing = it
                    )
                )
            }
        }


        // The payment methods list scrolls horizontally with 3 dp above and below each item. Its
        // adapter is not set here but is created fresh in bindOffers for single offers.
        binding.bankOfferItem.rvPaymentMethods.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            ViewUtils.dpToPxInt(3f).also {
                addItemDecoration(
                    SpacingItemDecoration(
                        topSpacing = it,
                        bottomSpacing = it
                    )
                )
            }
        }

    }

    fun bindOffers(
        languageWords: LanguageWords,
        offers: ArrayList<OfferModel>?,
        showTopSeparator: Boolean
    ) {
        binding.topSeparator.isVisible = showTopSeparator
        // When offers is null, only the top separator changes and every other view keeps what an
        // earlier bind left.
        offers?.let { offers ->
            val isMultipleOffers = offers.size > 1
            val messageText = if (isMultipleOffers) {
                languageWords.pages.offer["multiple_bank_offers_message"]
            } else {
                val offer = offers[0]
                val baseMessage = offer.description!!
                val discountText = "${offer.details?.discountValue}%"

                // Highlight the discount value inside the offer description
                if (baseMessage.contains(":discount")) {
                    val fullText = baseMessage.replace(":discount", discountText)
                    val spannable = SpannableStringBuilder(fullText)
                    val startIndex = fullText.indexOf(discountText)
                    val endIndex = startIndex + discountText.length
                    spannable.apply {
                        setSpan(
                            ForegroundColorSpan(
                                ContextColors.getColor(
                                    binding.root.context,
                                    R.color.app_text
                                )
                            ),
                            startIndex, endIndex, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            StyleSpan(Typeface.BOLD), startIndex, endIndex,
                            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            RelativeSizeSpan(1.1f), startIndex, endIndex,
                            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else baseMessage
            }

            binding.topTitle.text = messageText

            val titleText = if (isMultipleOffers) {
                languageWords.pages.offer["multiple_bank_offers_title"]
            } else {
                offers[0].title
            }

            binding.bankTitle.text = titleText

            // The single-offer layout is shown only for one offer, and the logo is loaded only
            // then. tvDiscountValue is hidden on every bind, whatever the count.
            binding.bankOfferItem.apply {
                layoutBankOffer.isVisible = (isMultipleOffers.not())
                tvDiscountValue.isVisible = false
                if (isMultipleOffers.not()) {
                    ImageLoaders.loadImage(
                        ivBankLogo,
                        imageUrl = offers[0].details?.logo,
                    )
                }
            }

            binding.rvBankOffers.isVisible = isMultipleOffers

            // For one offer, each bind makes a new payments adapter and fills it with the offer's
            // payments. When there are no payment details, the list is hidden. With several
            // offers, the payment list is left untouched because its parent layout is hidden.
            if (isMultipleOffers.not()) {
                binding.bankOfferItem.rvPaymentMethods.apply {
                    val paymentAdapter = MixedListAdapter(DEFAULT_VIEW_TYPE).apply {
                        setHasStableIds(true)
                    }
                    adapter = paymentAdapter
                    val payments = offers[0].details?.payments
                    payments?.let {
                        paymentAdapter.items.clear()
                        paymentAdapter.items.addAll(it)
                        paymentAdapter.notifyDataSetChanged()
                        isVisible = true
                    } ?: run {
                        isVisible = false
                    }
                }
            } else {
                // With several offers, the grid adapter's items are replaced in full and redrawn,
                // so offers from an earlier bind never linger.
                adapter.items.clear()
                adapter.items.addAll(offers)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
