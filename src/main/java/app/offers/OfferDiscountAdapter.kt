/*
 * Renders each discount tier of a conditional offer as a list row and colors it by whether the
 * cart has reached that tier's minimum. The minimum is compared against the item count or the cart
 * total, depending on the offer's basis. getItemViewType maps each discount's type to an enum
 * ordinal, and onCreateViewHolder turns that ordinal back into one of four view holders with their
 * own bindings. onBindViewHolder then fills in text, colors, click handling and progress. The
 * mutable fields offer, cartTotal, cartQuantity and currency are read on every bind, so changes to
 * them only show once rows are bound again.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.DiscountPostAction
import app.cart.DiscountListener
import app.compat.ContextColors
import app.databinding.AnimationStateBinding
import app.databinding.DiscountRowBinding
import app.databinding.ItemOfferDiscountLineBinding
import app.databinding.ProgressBarBinding
import app.offers.viewholders.FreeProductViewHolder
import app.offers.viewholders.PercentDiscountViewHolder
import app.offers.viewholders.ProgressViewHolder
import app.offers.viewholders.ValueDiscountViewHolder
import app.productgrid.DispatchingClickListener
import app.tasks.FreeProductPost
import app.util.ElmerioUtils
import app.util.createLayoutParams
import app.util.dpToPx
import app.util.primaryColor
import app.util.setCustomIconText
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel
import com.elmerio.models.OfferModel.ConditionalOfferDiscountType
import java.util.Locale

class OfferDiscountAdapter(
    var offer: OfferModel?,
    var cartTotal: Double,
    private val listener: DiscountListener?,
    var cartQuantity: Int,
    private val languageWords: LanguageWords
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used as the label for price-based offers and as the fallback label when the quantity word is
     * missing; it is also passed to formatCurrency. It stays empty until a caller assigns it.
     */
    var currency = ""

    /**
     * A missing minSpend becomes Int.MAX_VALUE, so such a tier never counts as reached; a null
     * basis also gives false. Example: a quantity-based offer with cartQuantity 3 and minSpend 3
     * is reached, while minSpend 4 is not.
     */
    fun isDiscountReached(discount: OfferModel.OfferDetails.Discount): Boolean {
        return when (offer?.details?.basedOn) {
            OfferModel.OfferBasedOn.Quantity -> cartQuantity >= (discount.minSpend
                ?: Int.MAX_VALUE)

            OfferModel.OfferBasedOn.Price -> cartTotal >= (discount.minSpend ?: Int.MAX_VALUE)
            else -> false
        }
    }

    override fun getItemCount(): Int {
        // Gives zero rows when the offer, its details or its discount list is null, so no bind
        // happens in that case.
        return offer?.details?.discounts?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A null or unlisted discount type falls back to the value row.
        val discountSwitchMap = when (offer?.details?.discounts?.get(position)?.type) {
            ConditionalOfferDiscountType.FreeProduct -> MessageResponseEvent.Free
            ConditionalOfferDiscountType.Fixed -> MessageResponseEvent.Value
            ConditionalOfferDiscountType.Percentage -> MessageResponseEvent.Percent
            ConditionalOfferDiscountType.Progress -> MessageResponseEvent.Progress
            else -> MessageResponseEvent.Value

        }
        // The ordinal is the view type; onCreateViewHolder indexes MessageResponseEvent.entries
        // with it, so both sides must use the same enum.
        return discountSwitchMap.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The non-null assertion relies on binds only happening for positions below getItemCount,
        // which is zero when the list is null.
        val discount = offer?.details?.discounts!![position]

        // For quantity offers this is the word stored under "product" in the products page words;
        // for price offers it is the currency; anything else falls back to the currency below.
        var label: String? =
            when (offer?.details?.basedOn) {
                OfferModel.OfferBasedOn.Quantity -> (languageWords.pages.products["product"] as String?)
                OfferModel.OfferBasedOn.Price -> currency
                else -> null
            }
        if (label == null) {
            label = currency
        }
        // Computed once and shared by every branch for the row color and the text colors.
        val isDiscountReached = isDiscountReached(discount)
        when (holder) {
            is FreeProductViewHolder -> {
                // Reached tiers use the primary color and others warmGrey; the chosen color is
                // handed to the posted action below.
                val colorToUse = if (isDiscountReached) {
                    primaryColor()
                } else {
                    ContextColors.getColor(holder.binding.root.context, R.color.warmGrey)
                }


                holder.apply {
                    // FreeProductPost is queued on the container's message queue, so it runs after
                    // this bind returns; it receives this holder, the color, the tier and the
                    // literal 1.
                    discount?.let { freeDiscount ->

                        binding.container.post(
                            FreeProductPost(
                                this,
                                colorToUse,
                                freeDiscount,
                                1
                            )
                        )

                        // Both branches yield the same view and differ only in color: the row
                        // color when reached, pinkishGrey otherwise.
                        val discountText = if (isDiscountReached) {
                            binding.valueText.setTextColor(colorToUse)
                            binding.valueText
                        } else {
                            binding.valueText.setTextColor(
                                ContextColors.getColor(
                                    binding.root.context,
                                    R.color.pinkishGrey
                                )
                            )
                            binding.valueText
                        }

                        // Formatting with Locale.ENGLISH keeps %d digits as ASCII whatever the
                        // device locale is.
                        val locale = Locale.ENGLISH
                        // The text is wrapped in a Unicode right-to-left or left-to-right
                        // embedding closed by a pop mark, so the number and label keep their order
                        // in mixed-direction text.
                        val valuePattern =
                            if (ElmerioUtils.isRtlLanguage()) "\u202B%d %s\u202C" else "\u202A%d %s\u202C"
                        // Example: minSpend 3 with label "items" gives "3 items" inside the marks;
                        // a null minSpend prints as "null".
                        val formattedValueText =
                            valuePattern.format(locale, discount?.minSpend, label)
                        discountText.text = formattedValueText
                        discountText.setCustomIconText(discountText.context)

                        // The click listener is attached only when the tier carries a free
                        // product, and it is built with the literal 20, the holder and that
                        // product.
                        freeDiscount.freeProduct?.let { product ->
                            holder.binding.container.setOnClickListener(
                                DispatchingClickListener(20, holder, product)
                            )
                        }
                    }
                    // Applies pending data-binding changes immediately, so the row is complete
                    // before it is drawn.
                    binding.executePendingBindings()
                }
                // Each holder branch returns after binding, so only one branch runs per row.
                return
            }
            is PercentDiscountViewHolder -> {
                val colorToUse = if (isDiscountReached) {
                    primaryColor()
                } else {
                    ContextColors.getColor(holder.binding.root.context, R.color.warmGrey)
                }

                holder.apply {
                    // DiscountPostAction is queued with the row color, the literal 4 and the
                    // holder, and runs after this bind.
                    discount?.let { percentDiscount ->
                        binding.container.post(
                            DiscountPostAction(
                                colorToUse,
                                4,
                                holder
                            )
                        )

                        // The first element is the minimum-spend view and the second is the
                        // percent view; both branches return the same pair and only the colors
                        // differ.
                        val (minValueText, conditionText) = if (isDiscountReached) {
                            binding.percentText.setTextColor(colorToUse)
                            binding.minSpendText.setTextColor(colorToUse)

                            binding
                                .minSpendText to binding.percentText
                        } else {
                            val disabledColor =
                                ContextColors.getColor(binding.root.context, R.color.pinkishGrey)
                            binding.percentText.setTextColor(disabledColor)
                            binding.minSpendText.setTextColor(disabledColor)

                            binding.minSpendText to binding.percentText
                        }
                        // Removing the ".0" suffix drops a whole-number decimal: 10.0 shows as
                        // "-10%" left to right and "-%10" right to left, while 12.5 stays
                        // "-12.5%".
                        if (ElmerioUtils.isRtlLanguage()){
                            conditionText.text = "-%" +
                                    "${percentDiscount.value.toString().removeSuffix(".0")}"
                        }else {
                            conditionText.text = "-" +
                                    "${percentDiscount.value.toString().removeSuffix(".0")}" + "%"
                        }

                        // Price minimums get two decimals and quantity minimums an integer; a null
                        // basis leaves the text empty.
                        val valuePattern: String = when (offer?.details?.basedOn) {

                            OfferModel.OfferBasedOn.Price -> {
                                val locale = Locale.ENGLISH
                                val pattern = if (ElmerioUtils.isRtlLanguage()) {
                                    "\u202B%.2f %s\u202C"
                                } else {
                                    "\u202A%.2f %s\u202C"
                                }
                                // The value is converted to Double because %.2f rejects an Int
                                // argument with IllegalFormatConversionException. Example:
                                // minSpend 50 gives "50.00" followed by the label.
                                pattern.format(locale,percentDiscount.minSpend?.toDouble(),label)

                            }
                            OfferModel.OfferBasedOn.Quantity -> {
                                val locale = Locale.ENGLISH
                                val pattern = if (ElmerioUtils.isRtlLanguage()) {
                                    "\u202B%d %s\u202C"
                                } else {
                                    "\u202A%d %s\u202C"
                                }
                                pattern.format(locale,percentDiscount.minSpend,label)
                            }
                            null -> ""
                        }
                        minValueText.text = valuePattern
                        minValueText.setCustomIconText(minValueText.context)
                    }
                    binding.executePendingBindings()
                }
                return
            }
            is ValueDiscountViewHolder -> {
                // Copies the field into a local with the same name and value.
                val currency = (currency)
                val colorToUse = if (isDiscountReached) {
                    primaryColor()
                } else {
                    ContextColors.getColor(holder.binding.root.context, R.color.warmGrey)
                }
                holder.apply {
                    // DiscountPostAction is queued on the discount container with the row color,
                    // the literal 3 and the holder.
                    discount?.let { discountOffer ->
                        binding.discountContainer.post(
                            DiscountPostAction(
                                colorToUse,
                                3,
                                holder
                            )
                        )
                        // The first element is the target view showing the minimum, and the second
                        // is the value view showing the amount off.
                        val (minValueText, conditionText) = if (isDiscountReached) {
                            binding.valueText.setTextColor(colorToUse)
                            binding.tvDiscountTarget.setTextColor(colorToUse)
                            binding
                                .tvDiscountTarget to binding.valueText
                        } else {
                            val disabledColor =
                                ContextColors.getColor(binding.root.context, R.color.pinkishGrey)
                            binding.valueText.setTextColor(disabledColor)
                            binding.tvDiscountTarget.setTextColor(disabledColor)
                            binding.tvDiscountTarget to binding.valueText
                        }

                        // The amount is formatted without decimals, and any ".00" left in the
                        // result is removed. For example, "15.00" becomes "15", and other
                        // fractional results are kept.
                        discountOffer.value?.let { discountValue ->
                            val bla2 =
                                ElmerioUtils.formatCurrency(discountValue, currency, isDecimal = false)
                                    .toString()
                            val finalBla2 = if (bla2.endsWith(".00")) {
                                bla2.replace(".00", "")
                            } else {
                                bla2
                            }
                            // The leading minus sign is wrapped in right-to-left embedding and pop
                            // marks.
                            conditionText.text = "\u202B-\u202C$finalBla2"
                            conditionText.setCustomIconText(conditionText.context)
                            // A missing minimum counts as 0 for display here, unlike
                            // isDiscountReached, which treats it as unreachable.
                            val minSpend = discountOffer.minSpend ?: 0

                            val valuePattern: String = when (offer?.details?.basedOn) {

                                // Price minimums go through formatCurrency without the label,
                                // while quantity minimums use the label pattern.
                                OfferModel.OfferBasedOn.Price -> {
                                    ElmerioUtils.formatCurrency(
                                        minSpend.toDouble(),
                                        currency,
                                        isDecimal = false
                                    )
                                }
                                OfferModel.OfferBasedOn.Quantity -> {
                                    val locale = Locale.ENGLISH
                                    val pattern = if (ElmerioUtils.isRtlLanguage()) {
                                        "\u202B%d %s\u202C"
                                    } else {
                                        "\u202A%d %s\u202C"
                                    }
                                    pattern.format(locale,minSpend,label)

                                }
                                null -> ""
                            }
                            minValueText.text = valuePattern
                            minValueText.setCustomIconText(minValueText.context)
                        }

                        // Both views are reset to visible on every bind because holders are
                        // reused, and an earlier bind may have hidden them.
                        holder.binding.tvDiscountTarget.visibility = View.VISIBLE
                        holder.binding.discountContainer.visibility = View.VISIBLE
                        // min spend only
                        if (discountOffer.value == null) {
                            // With no discount value, the target stays visible only if a minimum
                            // exists; INVISIBLE keeps its space in the layout.
                            holder.binding.tvDiscountTarget.visibility =
                                if (discountOffer.minSpend == null) View.INVISIBLE else View.VISIBLE
                            val locale = Locale.ENGLISH
                            val valuePattern =
                                if (ElmerioUtils.isRtlLanguage()) "\u202B%d %s\u202C" else "\u202A%d %s\u202C"
                            val formattedValueText =
                                valuePattern.format(locale, discountOffer.minSpend, label)

                            holder.binding.tvDiscountTarget.text = formattedValueText
                            // This text always uses the primary color, whether or not the tier is
                            // reached, and the amount container is removed from the layout.
                            holder.binding.tvDiscountTarget.setTextColor(primaryColor())
                            holder.binding.tvDiscountTarget.setCustomIconText(
                                holder.binding.tvDiscountTarget.context
                            )
                            holder.binding.discountContainer.visibility = View.GONE
                        }
                    }
                    binding.executePendingBindings()
                }
                return
            }
            is ProgressViewHolder -> {
                holder.apply {
                    // Price-based labels on progress rows use the currency directly instead of the
                    // computed label.
                    val progressCurrency: String = currency

                    val isFirst = position == 0
                    val isLast = position == itemCount - 1

                    val offerBasedOn = offer?.details?.basedOn
                    val cartQuantity = cartQuantity
                    val cartTotal = cartTotal
                    // The next tier's minimum is null when that tier has none, which makes the
                    // segment 0 below; the 0 for the last row is never read, because the last row
                    // takes the other branch.
                    val nextMinSpend =
                        // the last item has no next threshold
                        if (position != itemCount - 1) offer?.details?.discounts?.get(position + 1)?.minSpend else 0
                    // Counts the non-progress tiers, which selects the row width further down.
                    val items = offer?.details
                        ?.discounts?.filter { it.type != ConditionalOfferDiscountType.Progress }?.size
                        ?: 0

                    binding.progressBar.apply {

                        // last item should fill total progress bar
                        val progress = if (isLast) {
                            // The last segment is either full or empty: 100 once the cart reaches
                            // this tier's previous minimum, and 0 otherwise or when that minimum
                            // is missing.
                            when (offerBasedOn) {
                                OfferModel.OfferBasedOn.Quantity -> {

                                    val previousMinSpend = discount?.previousMinSpend

                                    if (cartQuantity >= (previousMinSpend ?: Int.MAX_VALUE)
                                    )
                                        100
                                    else
                                        0
                                }

                                OfferModel.OfferBasedOn.Price -> {
                                    val previousMinSpend = discount?.previousMinSpend

                                    if (cartTotal >= (previousMinSpend ?: Int.MAX_VALUE))
                                        100
                                    else
                                        0
                                }

                                else -> 0
                            }
                        } else {
                            // Non-last segments fill proportionally between this tier's previous
                            // minimum and the next tier's minimum.
                            when (offerBasedOn) {
                                OfferModel.OfferBasedOn.Quantity -> {
                                    val previousMinSpend = discount?.previousMinSpend

                                    // Zero when there is no next threshold or the cart is still
                                    // below the previous one; a missing previous minimum counts as
                                    // 0.
                                    if (nextMinSpend == null ||
                                        (previousMinSpend ?: 0) > cartQuantity
                                    )
                                        0
                                    else if (nextMinSpend > cartQuantity) {
                                        // This branch is only reached with previous ≤ cart < next,
                                        // so maxTotal is positive. Example: previous 2, next 6 and
                                        // cartQuantity 4 give 2/4 → 50; equal thresholds fall
                                        // through to 100 instead.
                                        val maxTotal = nextMinSpend - (previousMinSpend ?: 0)
                                        val achieved = cartQuantity - (previousMinSpend ?: 0)
                                        ((achieved / maxTotal.toDouble()) * 100).toInt()
                                    } else
                                        100
                                }

                                // Follows the same rule in doubles, and toInt truncates. Example:
                                // previous 100, next 200 and cartTotal 150.5 give 50.5/100 → 50.
                                OfferModel.OfferBasedOn.Price -> {
                                    val previousMinSpend = discount?.previousMinSpend
                                    if (nextMinSpend == null)
                                        0
                                    else if ((previousMinSpend ?: 0) > cartTotal)
                                        0
                                    else if (nextMinSpend > cartTotal) {
                                        val maxTotal =
                                            (nextMinSpend - (previousMinSpend ?: 0)).toDouble()
                                        val achieved =
                                            (cartTotal - (previousMinSpend ?: 0)).toDouble()
                                        ((achieved / maxTotal) * 100).toInt()
                                    } else
                                        100
                                }

                                null -> 0
                            }
                        }

                        // The progress bar takes a Float percentage in the range 0 to 100.
                        this.progress = progress.toFloat()
                        progressColor = primaryColor()
                    } // --- end .apply(progressBar)

                    // row width depends on how many non-progress discounts there are
                    val rowWidth: Int = when (items) {
                        // Two tiers give each row 80dp. Three tiers give 45dp to the first row and
                        // 33dp to the rest. One tier gives 25dp to the last row and 200dp
                        // otherwise. Any other count gives a width of 0.
                        2 -> dpToPx(80f)
                        3 -> if (isFirst) dpToPx(45f) else dpToPx(33f)
                        1 -> if (isLast) dpToPx(25f) else dpToPx(200f)
                        else -> dpToPx(0f)
                    }

                    // set dimensions
                    binding.rootLayout.layoutParams = createLayoutParams(
                        widthPx = rowWidth,
                        heightPx = dpToPx(60f)
                    )

                    // label
                    val labelText: String =
                        when (offer?.details?.basedOn) {
                            // Both bases format the minimum with %d, so price minimums show no
                            // decimals here, unlike the percent row.
                            OfferModel.OfferBasedOn.Quantity -> {
                                val locale = Locale.ENGLISH
                                val pattern = if (ElmerioUtils.isRtlLanguage()) {
                                    "\u202B%d %s\u202C"
                                } else {
                                    "\u202A%d %s\u202C"
                                }
                                pattern.format(locale, discount?.minSpend, label)
                            }
                            OfferModel.OfferBasedOn.Price -> {
                                val locale = Locale.ENGLISH
                                val pattern = if (ElmerioUtils.isRtlLanguage()) {
                                    "\u202B%d %s\u202C"
                                } else {
                                    "\u202A%d %s\u202C"
                                }
                                pattern.format(locale, discount?.minSpend, progressCurrency)

                            }
                            null -> ""
                        }

                    binding.labelView.apply {
                        // Only the first progress row shows its label; the others are INVISIBLE so
                        // they keep their height.
                        visibility = if (isFirst)
                            View.VISIBLE
                        else
                            View.INVISIBLE

                        text = labelText
                        setCustomIconText(context)
                    }
                }
                return
            }
        }
    }

    /**
     * The view type is treated as an index into MessageResponseEvent.entries, so a value not
     * produced by getItemViewType would throw. Only the free-product row receives the listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (MessageResponseEvent.entries[viewType]) {
            MessageResponseEvent.Progress ->
                ProgressViewHolder(
                    ProgressBarBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )

            MessageResponseEvent.Free ->
                FreeProductViewHolder(
                    AnimationStateBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    listener
                )
            MessageResponseEvent.Percent ->
                PercentDiscountViewHolder(DiscountRowBinding.inflate(layoutInflater, parent, false))
            MessageResponseEvent.Value ->
                ValueDiscountViewHolder(
                    ItemOfferDiscountLineBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
        }
    }

    /**
     * The ID is the position itself, so it names a slot rather than a particular discount.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
