/*
 * Turns a list of CartItemType values into the rows of a cart screen, and each row's view type is
 * its enum ordinal. onCreateViewHolder maps that ordinal to an inflated binding and a holder
 * class. onBindViewHolder picks the fill-in logic by holder class: it reads the adapter's public
 * fields (prices, coupon, loyalty program, offer, options, product details, translations) at bind
 * time and copies the listener and lambda fields onto the holder. Nothing here watches these
 * fields, so callers set them first and then notify the adapter, and languageWords must be
 * assigned before any row binds or an offer row is created. Product rows find their productDetails
 * entry by their distance from the first CartItems entry, so the two lists must keep the same
 * order.
 */
package app.offers

import com.elmerio.R
import adapters.EmptyViewHolder
import app.analytics.AnalyticsTracker
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.MultiActionLambda
import app.cart2.AvailabilityNotifyLambda
import app.cart2.CartItemActionLambda
import app.cart2.CartRemoveClickListener
import app.cart2.ProductOptionsViewHolder
import cartitem.StockStatus
import app.ui.clicks.ViewClickDispatcher
import com.elmerio.models.CartModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel
import com.elmerio.models.Price
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView
import app.databinding.SectionCouponBinding as CartCouponBinding
import app.databinding.CellCartInfoBinding as CartGiftBinding
import app.databinding.SectionCartLoyaltyPointBinding as CartLoyaltyPointsBinding
import app.databinding.SectionCartConditionalOffersBinding as CartOfferBinding
import databinding.CartOptionsBinding
import app.databinding.SectionOutOfStockBinding as CartOutOfStockAlertBinding
import bindings.CellCartProductBinding as CartProductItemBinding
import app.databinding.SectionCartSummaryBinding as CartSummaryBinding
import databinding.ShippingOptionsBinding
import helpers.CollectionHelper
import app.cart.holders.ContainerViewHolder
import app.cart.holders.CouponApplyClickAction
import app.cart.holders.CouponSubmitClickAction
import app.cart.holders.CouponViewHolder
import app.cart.holders.InfoViewHolder
import app.cart.holders.LinearItemViewHolder
import app.cart.holders.NestedListViewHolder
import app.cart.holders.OfferViewHolder
import app.cart.holders.OrderSummaryViewHolder
import app.cart.holders.PaymentMethodsView
import app.cart.holders.PaymentMethodsViewHolder
import app.cart.holders.StyledItemViewHolder
import io.sentry.s1_2
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import app.callbacks3.StringBuilderHelper
import listeners.ActionListener
import listeners.CartCallbacks
import listeners.CartProductListener
import listeners.DiscountListener
import listeners.ItemCouponListener
import listeners.ItemListener
import listeners.NestedListListener
import listeners.NotifyListener
import listeners.OptionsListener
import listeners.ProductInfoListener
import listeners.SourceListener
import lookup.HashUtils
import app.productgrid.DispatchingClickListener
import shipping.ShippingOptionsViewHolder
import app.util.ViewUtils
import app.util.primaryColor
import app.util.ElmerioUtils.formatCurrency
import app.util.codePointToString as iconFromCode
import app.util.loadImage
import app.util.setClickHandler
import app.util.setCustomIconText
import app.util.setTextWithColoredPart
import viewlookup.ChildViewLookup

/**
 * The only row list is cartItems. The other fields are read while a row is created or bound, so a
 * change to one appears only in rows that are created or rebound after it.
 */
class CartAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by nearly every bind branch and by the offer row's creation. Reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var languageWords: LanguageWords
    /**
     * Its size is the item count and each entry's ordinal is the view type, so the enum's constant
     * order must stay in step with the numbered branches of onCreateViewHolder.
     */
    val cartItems: ArrayList<CartItemType> = ArrayList()
    /**
     * Only changes the total row's title, which gains the tax-included note in brackets when this
     * is true.
     */
    var taxIncluded: Boolean = false

    /**
     * Holds one entry per product row, in row order. The product bind also writes to entries here,
     * since it can rewrite maxItemsPerUser, and those writes stay for later binds.
     */
    val productDetails = ArrayList<ProductDetails>()
    /**
     * Handed whole to the payment methods view on every bind of that row.
     */
    val cartExtras = ArrayList<Any>()

    var shippingPrice: Price? = null
    /**
     * The total row falls back to empty text when this is null.
     */
    var cartTotal: Price? = null
    /**
     * Read by the summary row and, as an amount, by the offer row, where null counts as 0.0.
     */
    var cartSubtotal: Price? = null
    /**
     * A non-null coupon locks the coupon entry and shows its cancel button. It also greys out the
     * loyalty row and hides that row's exchange button.
     */
    var coupon: CartModel.Coupon? = null
    /**
     * A non-null prize on this model turns the loyalty button into a cancel and hides the coupon
     * entry behind a note.
     */
    var loyaltyProgram: CartModel.LoyaltyProgram? = null
    var offer: OfferModel? = null
    /** The bank offers of the cart's products (shown in their own sheet) and those on show. */
    var bankOffers: ArrayList<OfferModel> = arrayListOf()
    var visibleBankOffers: ArrayList<OfferModel> = arrayListOf()
    /** The total of the order options. */
    var optionsTotal: Price? = null
    var optionsSummaryListener: ItemListener? = null
    var pendingItems: ArrayList<Any> = arrayListOf()
    /**
     * Passed to every price format call and copied onto each product holder as its currency. Until
     * the caller sets a symbol, prices are formatted without one.
     */
    var userCurrencySymbol: String = ""
    /**
     * Copied onto each product holder during bind. It is never called here.
     */
    var cartActions: AnalyticsTracker? = null
    /**
     * Passed to the shipping holder as is, including when it is null.
     */
    var shippingOptions: ArrayList<Any>? = null

    /**
     * None of these listeners are called in this class. Each bind copies the relevant ones onto
     * its holder, so a listener replaced later reaches a row only once that row is rebound.
     */
    var headerListener: ActionListener? = null
    var productListener: ItemListener? = null
    var footerListener: ActionListener? = null
    var couponListener: ItemCouponListener? = null
    var optionsListener: OptionsListener? = null
    var cartProductListener: CartProductListener? = null
    var nestedListListener: NestedListListener? = null
    /**
     * Reaches only the offer row, as a constructor argument at creation time. Product rows get src
     * in their cartCallbacks slot instead.
     */
    var cartCallbacks: CartCallbacks? = null
    /**
     * Stored on each product holder as its cartCallbacks.
     */
    var src: SourceListener? = null

    var couponInfoListener: ActionListener? = null
    var discountListener: DiscountListener? = null
    var giftCardListener: ItemListener? = null
    var productInfoListener: ProductInfoListener? = null
    var priceListener: ItemListener? = null
    /** A row's quantity change (id, notes, quantity, options) and its removal (id), as CartFragment gives them. */
    var compositeAction: events.EmitParsedResponseAltTypeToken? = null
    /**
     * Copied onto each product holder together with compositeAction.
     */
    var cartMultiAction: ((Long) -> Unit)? = null
    /** The coupon row's apply (CartMultiActionLambda mode 0 of the cart screen). */
    var couponAction: app.cart.CartMultiActionLambda? = null
    /** The order options row's reservations link (CartMultiActionLambda mode 2: the booked dates sheet). */
    var reservationsAction: app.cart.CartMultiActionLambda? = null
    /** The loyalty row's cancel of the redeemed prize (CartLoyaltyPrizeLambda of the cart screen). */
    var prizeCancelAction: app.cart.CartLoyaltyPrizeLambda? = null
    /** The coupon row's apply with an empty entry (CartCouponErrorLambda of the cart screen). */
    var emptyCouponAction: app.cart.CartCouponErrorLambda? = null
    var giftMessageListener: ActionListener? = null

    /**
     * Printed as is at the start of the total row's title, so the title shows -1 until the caller
     * sets a real count.
     */
    var totalQuantity: Int = -1

    var giftListener: ActionListener? = null

    /**
     * Copied onto the loyalty row's holder.
     */
    var notifyListener: NotifyListener? = null

    /**
     * Drives the order options row: an empty list gives the "show" label, and a non-empty one
     * fills the nested options list.
     */
    var selectedOptions: ArrayList<SelectedOption>? = null
    /**
     * The full option list. Only entries with required == true count toward the required-fields
     * hint.
     */
    var requiredOptions: ArrayList<ProductOption>? = null
    /**
     * Nullable. Only true shows the sold-out alert, and both null and false hide it.
     */
    var soldOutVisible: Boolean? = false

    override fun getItemCount(): Int = cartItems.size
    /**
     * The id is the position itself, so it names a slot in the list rather than a particular cart
     * entry.
     */
    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * onCreateViewHolder turns this ordinal back into a row kind.
     */
    override fun getItemViewType(position: Int): Int = cartItems[position].ordinal

    /**
     * Dispatches on the holder's runtime class, which onCreateViewHolder chose from the view type.
     * A holder with no branch here, such as the empty row, is left as it was created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is ShippingOptionsViewHolder -> {
                // Re-binds the whole shipping option list on every call.
                holder.bind(languageWords, shippingOptions, false)
            }

            is LinearItemViewHolder -> {
                val showSoldOutStockView = soldOutVisible
                val words = languageWords
                // The alert reads the sold-out phrase with an exclamation mark, then the some,
                // items and ran-out words, each joined by one space.
                val string = "${words.pages.cart["has_sold_out_item"]}! ${HashUtils.getWord(words, "some")} ${words.pages.orders["items"]} ${HashUtils.getWord(words, "ran_out")}"
                val string2 = "${words.pages.cart["has_sold_out_item"]}!"

                val spannableString = SpannableString(string)
                // The message starts with string2, so indexOf normally returns 0. For example, a
                // 9-character prefix makes characters 0 to 9 bold, since StyleSpan(1) is
                // Typeface.BOLD.
                val indexOf = string.indexOf(string2)
                spannableString.setSpan(StyleSpan(1), indexOf, string2.length + indexOf, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                holder.binding.tvAlertOutOfStock.setSpannableTitle(spannableString)
                // The text is set on every bind, even when the alert stays hidden.
                holder.binding.tvAlertOutOfStock.visibility = if (showSoldOutStockView == true) View.VISIBLE else View.GONE
            }

            is ContainerViewHolder -> {
                // For example, a count of 3 gives a title that begins with "3 " followed by the
                // total word and a colon.
                val count = totalQuantity
                val words = languageWords
                // The total is formatted with the user's currency symbol, or is empty when no
                // total is set.
                val totalText = cartTotal?.formatPrice(currencySymbol = userCurrencySymbol) ?: ""
                val tvTitle = holder.binding.f as ElmerioTextView
                if (taxIncluded) {
                    tvTitle.text = "$count ${words.pages.cart["total"]} : (${words.pages.products["tax_included"]})"
                } else {
                    tvTitle.text = "$count ${words.pages.cart["total"]} :"
                }
                val tvTotal = holder.binding.g as ElmerioTextView
                tvTotal.text = totalText
                tvTotal.setCustomIconText(tvTotal.context)
            }

            is ProductOptionsViewHolder -> {
                // Product rows start right after the first CartItems entry
                val index = position - cartItems.indexOf(cartItems.first { it == CartItemType.CartItems })

                // The holder keeps its own references to these listeners, so its click handlers
                // use what was current at this bind.
                holder.productListener = productListener
                holder.footerListener = footerListener
                holder.couponListener = couponListener
                holder.optionsListener = optionsListener
                holder.cartProductListener = cartProductListener
                holder.nestedListListener = nestedListListener
                holder.cartCallbacks = src
                holder.productInfoListener = productInfoListener
                holder.priceListener = priceListener
                holder.compositeAction = compositeAction
                holder.cartMultiAction = cartMultiAction

                // Requires productDetails to hold at least as many entries as there are product
                // rows. A shorter list throws IndexOutOfBoundsException here.
                val details = productDetails[index]
                val tracker = cartActions
                val currency = userCurrencySymbol
                val words = languageWords
                // The price formatting below reads the currency back from the holder, so it has to
                // be set before that section.
                holder.currency = currency
                holder.cartActions = tracker

                val binding = holder.binding
                val tvItemName = binding.tvProductName
                val tvWeight = binding.tvWeight
                val tvPrice = binding.tvPrice
                val tvDiscountPrice = binding.tvTotalPrice
                val tvOldPrice = binding.tvPreviousPrice
                val tvBrowseCombinations = binding.tvProductGroup
                val tvSpecialOffer = binding.tvSpecialOffer
                val ivProductImage = binding.ivProduct
                val layoutProductInfo = binding.layoutProductInfo
                val tvPriceLabel = binding.tvPriceLabel
                val customViewGroup = binding.quantityView
                val tvStatusTag = binding.tagView
                val tvUploadImage = binding.tvUploadImage
                val tvWriteNote = binding.tvWriteNote

                // Every click target gets a fresh handler that carries the holder, this row's
                // details and an action code. A recycled row therefore never acts on the details
                // of the product it showed before.
                binding.btnRemove.setOnClickListener(CartRemoveClickListener(holder, details, 0))
                layoutProductInfo.setClickHandler(CartItemActionLambda(holder, details, 2))
                ivProductImage.setClickHandler(CartItemActionLambda(holder, details, 3))
                binding.btnFavorite.setOnClickListener(CartRemoveClickListener(holder, details, 1))
                tvBrowseCombinations.setClickHandler(CartItemActionLambda(holder, details, 4))

                // The upload label comes from StringBuilderHelper and the note label from the
                // product page words, so the two lookups can fall back differently.
                tvUploadImage.title = StringBuilderHelper.getLabel(words, "add_image") as String?

                tvWriteNote.title = words.pages.products["add_note"] as String?

                tvPriceLabel.text = "${words.pages.products["price"]} :"

                tvBrowseCombinations.title =
                    "${words.mobileApp.strings["browse"]} ${words.pages.orders["sub_products"]}"

                tvSpecialOffer.title = words.pages.products["special_offer"] as String?

                val isOutOfStock = details.availableQuantity == 0 && details.unlimitedQunatity == false

                // The stepper shows only when hideQuantity is explicitly false, the per-user limit
                // is not 1 and the item is in stock. A null hideQuantity hides it.
                if (details.hideQuantity == false) {
                    if (details.maxItemsPerUser != 1 && !isOutOfStock) {
                        customViewGroup.visibility = View.VISIBLE

                        // A limit of 0 is taken to mean the stock count. For example,
                        // maxItemsPerUser 0 with 4 in stock gives a stepper maximum of 4.
                        if (details.maxItemsPerUser == 0) {
                            details.maxItemsPerUser = details.availableQuantity
                        }

                        // A limited item with no per-user limit is capped at 999. If
                        // unlimitedQunatity is null the field stays null, and the stepper still
                        // falls back to 999 below.
                        if (details.unlimitedQunatity == false && details.maxItemsPerUser == null) {
                            details.maxItemsPerUser = 999
                        }

                        customViewGroup.maxQuantity = details.maxItemsPerUser ?: 999
                        // A null quantity shows as 1 on the stepper.
                        customViewGroup.setQuantity(details.quantity ?: 1)
                        customViewGroup.onChangeQuantity = CartItemActionLambda(details, holder, 5)
                    } else {
                        customViewGroup.visibility = View.GONE
                    }
                } else {
                    customViewGroup.visibility = View.GONE
                }

                // The holder keeps this flag after bind. It is cleared only when a selected option
                // value is out of stock, and the status choice and the notify check both read it.
                holder.showDefault = true
                val status: StockStatus
                // Unlimited stock skips the option scan, so showDefault stays true and the status
                // is plain available.
                if (details.unlimitedQunatity == true) {
                    status = StockStatus.AVAILABLE
                } else {
                    val noOptions = details.options.isEmpty()
                    if (details.selectedOptions.isEmpty() || details.options.isEmpty()) {
                        holder.showDefault = true
                    }
                    // Compares every selected option with every option definition, looking for the
                    // selected value id among each definition's values.
                    for (selectedOption in details.selectedOptions) {
                        for (option in details.options) {
                            // This pattern has no grouping or fraction digits, and Locale.US keeps
                            // the digits ASCII, so a number such as 42.0 formats as "42" and
                            // parses to 42L. Default HALF_EVEN rounding turns 2.5 into 2.
                            val df = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
                            df.applyPattern("############")
                            val optionId =
                                if (selectedOption.value is Number) {
                                    df.format(selectedOption.value).toLong()
                                } else {
                                    // A value that is not a number becomes id 0, which matches
                                    // only an option value whose id is 0.
                                    0L
                                }

                            // Gives null when the option has no values or none match, and null
                            // does not count as out of stock.
                            val selectedValue = option.values?.firstOrNull { it.id == optionId }
                            if (selectedValue?.isOutOfStock == true) {
                                holder.showDefault = false
                            }
                        }
                    }
                    // A null availableQuantity is not 0, so it falls into the in-stock branch. For
                    // example, 5 in stock with options and one selected value out of stock gives
                    // OTHER_OPTION_AVAILABLE, while 0 in stock with options gives
                    // ALL_OPTIONS_OUT_OF_STOCK.
                    status = if (details.availableQuantity == 1 && noOptions) {
                        StockStatus.LAST_AVAILABLE
                    } else if (details.availableQuantity == 1 && !noOptions && holder.showDefault) {
                        StockStatus.LAST_AVAILABLE
                    } else if (details.availableQuantity != 0) {
                        if (!noOptions && !holder.showDefault) StockStatus.OTHER_OPTION_AVAILABLE else StockStatus.AVAILABLE
                    } else {
                        if (!noOptions) StockStatus.ALL_OPTIONS_OUT_OF_STOCK else StockStatus.OUT_OF_STOCK
                    }
                }

                val string: String
                val tagIcon: String

                // Switches on the enum's declaration position, so the tag text follows
                // StockStatus's constant order. Reordering those constants changes which tag each
                // status shows.
                when (status.ordinal) {
                    0 -> {
                        string = ""
                        tagIcon = ""
                    }

                    1 -> {
                        string = words.pages.products["out_of_stock"] as String
                        tagIcon = "\uf3a1"
                    }

                    2 -> {
                        // Only this branch touches the stepper, calling
                        // updateIncreaseButton(true).
                        customViewGroup.updateIncreaseButton(true)
                        string = "${words.common.elements["last"]} ${words.pages.products["product"]} ${
                            HashUtils.getWord(words, "available")
                        }"
                        tagIcon = "\uf2f5"
                    }

                    3 -> {
                        string =
                            "${HashUtils.getWord(words, "available")} ${words.pages.products["options"]} ${HashUtils.getWord(words, "other")}"
                        tagIcon = "\ueb7b"
                    }

                    4 -> {
                        string = HashUtils.join(words.pages.cart["item_options"], " ", HashUtils.getWord(words, "ran_out"))
                        tagIcon = "\uf3a1"
                    }

                    else -> {
                        string = ""
                        tagIcon = "\uf3a1"
                    }
                }

                // Branch 0 and the else branch give empty text, so their icon is never shown and
                // the tag is hidden.
                if (string.isNotEmpty()) {
                    tvStatusTag.visibility = View.VISIBLE
                    tvStatusTag.setTagText(string)
                    tvStatusTag.setTagIcon(tagIcon)
                } else {
                    tvStatusTag.visibility = View.GONE
                }

                val layoutSpecialOffer = binding.layoutSpecialOffer
                // Only a non-null hasOffer changes the special offer visibility. When it is null
                // the view keeps whatever visibility it already has.
                details.hasOffer?.let { hasOffer ->
                    layoutSpecialOffer.visibility = if (hasOffer) View.VISIBLE else View.GONE
                }

                // The handler is attached even when the offer layout is hidden.
                layoutSpecialOffer.setClickHandler(CartItemActionLambda(holder, details, 6))

                //region ProductPrice

                if (details.discountDetails == null && details.hasSpecialPrice != true) {

                    tvOldPrice.visibility = View.GONE
                    tvPrice.setTextColor(ViewUtils.getColor(tvPrice, R.color.text_secondary_dark))

                } else {

                    tvOldPrice.text = details.regularPrice?.formatPrice(currencySymbol = holder.currency)
                    tvOldPrice.setCustomIconText(tvOldPrice.context)

                    tvOldPrice.visibility = View.VISIBLE
                    tvPrice.setTextColor(ViewUtils.getColor(tvPrice, R.color.price_discount_red))
                }

                // Sets the unit price first, so the discount branch below can overwrite it.
                tvPrice.text = details.price?.formatPrice(currencySymbol = holder.currency)
                tvPrice.setCustomIconText(tvPrice.context)

                val discount = details.discountDetails
                if (discount != null) {
                    // A free item shows translated free text in both views, taken from two
                    // different word tables.
                    if (discount.isFree == true) {
                        tvDiscountPrice.text = HashUtils.getWord(words, "free") as CharSequence?
                        tvPrice.text = words.pages.checkout["free"] as CharSequence?
                    } else {
                        // With an item total, the total view shows that total and the unit view
                        // shows the special price. Without one, both views show the special price.
                        val itemTotalPrice = discount.itemTotalPrice
                        if (itemTotalPrice != null) {
                            tvDiscountPrice.text = itemTotalPrice.formatPrice(currencySymbol = holder.currency)
                            tvDiscountPrice.setCustomIconText(tvDiscountPrice.context)
                            tvPrice.text = discount.specialPrice?.formatPrice(currencySymbol = holder.currency)
                            tvPrice.setCustomIconText(tvPrice.context)
                        } else {
                            tvDiscountPrice.text = discount.specialPrice?.formatPrice(currencySymbol = holder.currency)
                            tvDiscountPrice.setCustomIconText(tvDiscountPrice.context)
                            tvPrice.text = discount.specialPrice?.formatPrice(currencySymbol = holder.currency)
                            tvPrice.setCustomIconText(tvPrice.context)
                        }
                    }
                } else {
                    // The line total is the stepper quantity times the unit amount, for example 3
                    // × 12.5 = 37.5. When the stepper is hidden the product's own quantity is
                    // used, and a missing price counts as 0.
                    val amount = details.price?.amount ?: 0.0
                    val lineQuantity = if (customViewGroup.visibility == View.VISIBLE) customViewGroup.quantity else details.quantity ?: 1
                    tvDiscountPrice.text = formatCurrency(lineQuantity * amount, holder.currency)
                    tvDiscountPrice.setCustomIconText(tvDiscountPrice.context)
                }

                //endregion

                holder.bind(details, words)

                // Because && binds tighter than ||, this reads: out of stock, or options present
                // with a selected value out of stock.
                val showNotification = (details.availableQuantity == 0 && details.unlimitedQunatity == false)
                        || details.options.isNotEmpty() && !holder.showDefault
                // The notify button needs both that condition and a configured availabilityNotify
                // feature. Otherwise the notes and uploads actions are considered.
                val isAvailabilityNotify = showNotification && details.features
                    ?.availabilityNotify != null

                val layoutSpecialActions = binding.layoutSpecialActions
                val viewDividerActions = binding.viewDividerActions
                val btnNotify = binding.btnNotify

                // The notify button takes the place of the divider and the note and upload
                // actions. The two are never shown together.
                if (isAvailabilityNotify) {

                    btnNotify.visibility = View.VISIBLE
                    viewDividerActions.visibility = View.GONE
                    layoutSpecialActions.visibility = View.GONE

                    details.features?.availabilityNotify?.let { messageConfig ->
                        btnNotify.setClickHandler(AvailabilityNotifyLambda(holder, details, messageConfig))
                    } ?: run { btnNotify.setOnClickListener(null as View.OnClickListener?) }

                } else {

                    // A null feature or flag counts as false. The divider and the actions layout
                    // appear only when at least one of notes or uploads is enabled.
                    val hasNotes = details.features?.note == true
                    val hasUploads = details.features?.uploadFile == true

                    btnNotify.visibility = View.GONE
                    layoutSpecialActions.visibility =
                        if (hasNotes || hasUploads) View.VISIBLE else View.GONE

                    viewDividerActions.visibility =
                        if (hasNotes || hasUploads) View.VISIBLE else View.GONE

                    when (binding.root.layoutDirection) {
                        View.LAYOUT_DIRECTION_RTL -> Unit
                        View.LAYOUT_DIRECTION_LTR -> Unit
                        else -> Unit
                    }

                    if (hasNotes) {
                        tvWriteNote.visibility = View.VISIBLE
                        // A null note counts as empty. The icon switches once the product has a
                        // note, so users can see that one exists.
                        if ((details.notes ?: "").isNotEmpty()) {
                            tvWriteNote.icon = "\uEB81"
                        } else {
                            tvWriteNote.icon = "\ueced"
                        }
                        tvWriteNote.setClickHandler(CartItemActionLambda(details, holder, 0))
                    } else {
                        tvWriteNote.visibility = View.GONE
                    }

                    if (hasUploads) {
                        tvUploadImage.visibility = View.VISIBLE
                        // A null file list counts as empty, and the icon switches once at least
                        // one file is uploaded.
                        if ((details.uploadedFiles ?: arrayListOf()).isNotEmpty()) {
                            tvUploadImage.icon = "\uEB81"
                        } else {
                            tvUploadImage.icon = "\ueb2b"
                        }
                        tvUploadImage.setClickHandler(CartItemActionLambda(details, holder, 1))
                    } else {
                        tvUploadImage.visibility = View.GONE
                    }
                }

                // A null or empty image shows the placeholder drawable, which also replaces the
                // image a recycled row showed before.
                if (!details.image.isNullOrEmpty()) {
                    ivProductImage.loadImage(details.image)
                } else {
                    ivProductImage.setImageResource(R.drawable.ic_product_image_placeholder)
                }

                tvItemName.text = details.name

                val weightLabel = details.weightLabel
                // Only a null label hides the weight line. An empty label still shows the weight
                // word and a colon.
                if (weightLabel != null) {
                    tvWeight.visibility = View.VISIBLE
                    tvWeight.text =
                        "${words.pages.products["weight"]} : $weightLabel"

                } else {
                    tvWeight.visibility = View.GONE
                }
            }

            is NestedListViewHolder -> {
                val list = requiredOptions
                val list2 = selectedOptions
                val words = languageWords
                val currencySymbol = userCurrencySymbol

                // Returns null when requiredOptions is null, which leaves the required hint's
                // visibility untouched. Otherwise it returns the options whose required flag is
                // exactly true.
                fun toArrayListRequired(): ArrayList<ProductOption>? {
                    if (list == null) return null
                    val arrayList: ArrayList<ProductOption> = ArrayList()
                    for (productOption in list) {
                        if (productOption.required == true) {
                            arrayList.add(productOption)
                        }
                    }
                    return arrayList
                }

                val list3 = toArrayListRequired()

                val tvNestedListTitle = holder.binding.tvOptionsTitle
                val tvNestedListHint = holder.binding.btnShowOptions
                val doRequiredFieldsExist = holder.binding.tvRequiredOptions

                // Hidden only when every required option has a selection
                if (list3 != null) {
                    var listIsEmpty = true
                    // Stops at the first required option with no matching selected id. For
                    // example, required ids 7 and 9 with only 7 selected leave 9 unmatched, so the
                    // hint shows. An empty required list keeps the hint hidden.
                    for (option in list3) {
                        if (list2 == null || list2.isEmpty() || list2.none { it.id == option.id }) {
                            listIsEmpty = false
                            break
                        }
                    }
                    doRequiredFieldsExist.visibility =
                        if (listIsEmpty) View.GONE else View.VISIBLE
                }

                doRequiredFieldsExist.title =
                    words.common.messages["required_fields"] as String?

                val doRequiredFieldsExistLabel = if (list2 != null && list2.isEmpty()) {
                    HashUtils.getWord(words, "show") as String?
                } else {
                    HashUtils.getWord(words, "edit") as String?
                }

                // The "show" word is used only when selectedOptions is an empty list. A null list
                // and a non-empty list both get "edit".
                tvNestedListHint.title = doRequiredFieldsExistLabel
                // Picks one of two icon code points, depending on whether the device locale's
                // language code is "ar".
                tvNestedListHint.icon =
                    if (Locale.getDefault().language == "ar") iconFromCode(60004) else iconFromCode(60014)

                tvNestedListHint.setOnClickListener(ViewClickDispatcher(holder, 1))
                tvNestedListTitle.text = words.pages.orders["order_options"] as CharSequence?

                val rvProductOptions = holder.binding.rvProductOptions
                val separator = holder.binding.separator
                // The separator and the nested list appear only when at least one option is
                // selected.
                if (list2 != null && list2.isNotEmpty()) {
                    separator.visibility = View.VISIBLE
                    rvProductOptions.visibility = View.VISIBLE
                    val optionsAdapter = holder.optionsAdapter
                    // The full option list is assigned, not only the required ones.
                    optionsAdapter.productOptions = list
                    (optionsAdapter.selectedOptions as ArrayList<*>).clear()
                    // A copy: the clear above empties the list the adapter holds, which on a rebind
                    // was this same list2, the cart's own, so the chosen options vanished.
                    optionsAdapter.selectedOptions = ArrayList(list2)
                    optionsAdapter.currencySymbol = currencySymbol
                    // Every field of the inner adapter is set before it is told to redraw, so the
                    // redraw uses the new selections.
                    optionsAdapter.notifyDataSetChanged()
                    // A new change callback replaces the old one on every bind, so the callback
                    // always refers to the current holder.
                    optionsAdapter.onOptionsChanged = MultiActionLambda(holder, 13)
                } else {
                    separator.visibility = View.GONE
                    rvProductOptions.visibility = View.GONE
                }

                // Wires the options row: giftListener becomes its noteOptions,
                // optionsSummaryListener its cartCallbacks, and reservationsAction its selection
                // action.
                holder.noteOptions = giftListener
                holder.cartCallbacks = optionsSummaryListener
                holder.onSelected = reservationsAction
            }

            is PaymentMethodsViewHolder -> {
                // The payment view receives the shared list itself, not a copy made here.
                holder.paymentMethodsView.setData(cartExtras)
            }

            is StyledItemViewHolder -> {
                holder.headerListener = headerListener
                holder.notifyListener = notifyListener
                holder.onSelect = prizeCancelAction
                val loyaltyExchangeModel = loyaltyProgram
                // The loyalty row is active only when no coupon is applied. With a coupon, the
                // icon, title and points turn muted, the exchange button hides and a hint explains
                // why.
                val shouldSetupCategories = coupon == null
                val words = languageWords

                val btnExchangePoints = holder.binding.tvLoyaltyDetails
                val tvHint = holder.binding.tvCantUseLoyaltyPoints
                val tvTitle = holder.binding.tvLoyaltyTitle
                val tvPoints = holder.binding.tvLoyaltyPoints
                val tvPointIcon = holder.binding.ivLoyaltyIcon
                val tvPointsMessage = holder.binding.tvLoyaltyPointsMessage

                btnExchangePoints.title = HashUtils.getTranslation(words, "exchange_points") as String?
                tvHint.title =
                    words.pages.loyaltyProgram["points_cannot_be_exchanged_with_discount_coupon_or_special_offer"] as String?
                tvTitle.text =
                    words.pages.loyaltyProgram["loyalty_points"] as CharSequence?

                tvPoints.text = loyaltyExchangeModel?.points?.toString()

                val mainColor = if (shouldSetupCategories) {
                    ViewUtils.getColor(tvPointIcon, R.color.chip_text_unselected)
                } else {
                    ViewUtils.getColor(tvPointIcon, R.color.text_disabled_gray)
                }

                tvPointIcon.imageTintList = ColorStateList.valueOf(mainColor)
                tvTitle.setTextColor(
                    if (shouldSetupCategories) {
                        ViewUtils.getColor(tvTitle, R.color.text_main_dark)
                    } else {
                        ViewUtils.getColor(tvTitle, R.color.text_muted)
                    }
                )

                tvPoints.setTextColor(
                    if (shouldSetupCategories) {
                        ViewUtils.getColor(tvPoints, R.color.text_main_dark)
                    } else {
                        ViewUtils.getColor(tvPoints, R.color.text_muted)
                    }
                )

                tvHint.visibility = if (!shouldSetupCategories) View.VISIBLE else View.GONE
                btnExchangePoints.visibility = if (shouldSetupCategories) View.VISIBLE else View.GONE
                tvPointsMessage.visibility = if (shouldSetupCategories) View.VISIBLE else View.GONE

                // With a redeemed prize the button becomes a cancel. Without one it offers the
                // exchange, and its icon depends on the locale the same way as the options hint.
                if (loyaltyExchangeModel?.prize != null) {
                    btnExchangePoints.title = HashUtils.getWord(words, "cancel") as String?
                    btnExchangePoints.icon = "\uEB98"
                } else {
                    btnExchangePoints.title = HashUtils.getTranslation(words, "exchange_points") as String?
                    btnExchangePoints.icon =
                        if (Locale.getDefault().language == "ar") iconFromCode(60004) else iconFromCode(60014)
                }

                // The handler captures the loyalty model as it is at this bind, so a newly
                // assigned loyaltyProgram reaches it only after a rebind.
                btnExchangePoints.setOnClickListener(
                    DispatchingClickListener(
                        22,
                        loyaltyExchangeModel,
                        holder
                    )
                )

                // A redeemed prize always shows the message line, even though it was hidden
                // earlier in this bind when a coupon was present.
                if (loyaltyExchangeModel?.prize != null) {
                    tvPointsMessage.visibility = View.VISIBLE

                    // Joins the redeemed text, the prize points, the point word, the for word and
                    // the loyalty page text keyed by the lowercased prize type. For example, type
                    // DISCOUNT looks up "discount". Locale.ROOT keeps the lowercasing independent
                    // of the device language.
                    val prizeMessage = "${words.pages.loyaltyProgram["you_have_redeemed"]} ${loyaltyExchangeModel.prize!!.points} ${HashUtils.getTranslation(words, "point")} ${HashUtils.getTranslation(words, "for")} ${
                        words.pages.loyaltyProgram[loyaltyExchangeModel.prize!!.type?.lowercase(Locale.ROOT) ?: ""]
                    }"

                    tvPointsMessage.text = prizeMessage

                    // Passes the points number as the part to colour with the app's primary
                    // colour.
                    tvPointsMessage.setTextWithColoredPart(
                        prizeMessage,
                        loyaltyExchangeModel.prize!!.points.toString(),
                        primaryColor()
                    )

                } else {
                    tvPointsMessage.visibility = View.GONE
                }
            }

            is InfoViewHolder -> {
                // Hands the gift message listener to the gift row, which also gets a click
                // dispatcher on its send button.
                holder.infoListener = giftMessageListener
                val words = languageWords

                holder.binding.btnSendAsGift.title =
                    words.blocks.buyAsGift["send_as_a_gift"] as String?
                holder.binding.tvGiftTitle.text =
                    words.pages.cart["gift_widget_title"] as CharSequence?
                holder.binding.tvGiftSubtitle.text =
                    words.pages.cart["gift_widget_subtitle"] as CharSequence?

                holder.binding.btnSendAsGift.setOnClickListener(ViewClickDispatcher(holder, 2))
            }

            is CouponViewHolder -> {
                holder.couponInfoListener = couponInfoListener
                holder.discountListener = discountListener
                holder.onSubmitCoupon = couponAction
                holder.onEmptySubmit = emptyCouponAction
                holder.giftCardListener = giftCardListener
                val couponModel = coupon
                val loyaltyExchangeModel = loyaltyProgram
                // Coupon entry is open only when no loyalty prize is redeemed. Otherwise the entry
                // layout hides and the note about exchanged points shows.
                val shouldSetupCategories = loyaltyExchangeModel?.prize == null
                val words = languageWords

                val cancelButton = holder.binding.tvRemoveCoupon
                val applyButton = holder.binding.tvApplyCoupon
                val subHeaderText = holder.binding.tvCantUseCoupon
                val critValue = holder.binding.tvCouponTitle
                val etCoupon = holder.binding.etCoupon

                subHeaderText.title = HashUtils.getTranslation(words, "coupon_cannot_be_used_with_exchanged_points") as String?
                cancelButton.title = words.common.elements["cancel"] as String?
                applyButton.text = words.pages.checkout["apply"] as CharSequence?

                critValue.text =
                    words.pages.loyaltyProgram["coupon_discount"] as CharSequence?

                etCoupon.hint = words.pages.cart["coupon_placeholder"] as CharSequence?
                etCoupon.setText(couponModel?.name)

                // Both buttons get new handlers on every bind, and each handler holds the current
                // holder.
                cancelButton.setClickHandler(CouponApplyClickAction(holder))
                applyButton.setClickHandler(CouponSubmitClickAction(holder.binding, holder))

                holder.binding.layoutCouponEntry.visibility = if (shouldSetupCategories) View.VISIBLE else View.GONE
                subHeaderText.visibility = if (shouldSetupCategories) View.GONE else View.VISIBLE

                val colorR = if (shouldSetupCategories) {
                    ViewUtils.getColor(critValue, R.color.text_main_dark)
                } else {
                    ViewUtils.getColor(critValue, R.color.text_muted)
                }

                critValue.setTextColor(colorR)

                // An applied coupon locks the text field and shows only cancel. With no coupon
                // only apply is shown, and the field stays editable.
                if (couponModel != null) {
                    etCoupon.isEnabled = false
                    cancelButton.visibility = View.VISIBLE
                    applyButton.visibility = View.GONE
                } else {
                    etCoupon.isEnabled = true
                    cancelButton.visibility = View.GONE
                    applyButton.visibility = View.VISIBLE
                }
            }

            is OrderSummaryViewHolder -> {
                // Passes the three prices as they are, nulls included, with the translations.
                holder.bind(
                    cartTotal,
                    cartSubtotal,
                    shippingPrice,
                    languageWords
                )
            }

            is OfferViewHolder -> {
                val offerModel = offer
                // A missing subtotal is passed as 0.0.
                val subtotalAmount = cartSubtotal?.amount ?: 0.0

                // Counts only products with no options, and a null quantity adds 0. For example, 2
                // of a plain product and 3 of one with options give 2.
                var totalQuantityAccumulator = 0
                for (productDetail in productDetails) {
                    if (productDetail.options.isEmpty()) {
                        totalQuantityAccumulator += productDetail.quantity ?: 0
                    }
                }

                // True when at least one product's discount marks it as free.
                val hasPartialOffer = productDetails.any { it.discountDetails?.isFree == true }

                holder.bind(offerModel, subtotalAmount, totalQuantityAccumulator, hasPartialOffer, userCurrencySymbol)
            }
        }
    }

    /**
     * Builds the holder for one view type. Most rows inflate a binding against the parent without
     * attaching it, so the holder owns a detached root view.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The entry's ordinal equals viewType itself, so a value outside the enum's range throws
        // IndexOutOfBoundsException before any branch runs.
        return when (CartItemType.entries[viewType].ordinal) {
            0 -> {
                // This row is inflated with no parent, so its root gets no layout params from the
                // list. Its three required children are then looked up one by one.
                val inflate = LayoutInflater.from(parent.context).inflate(
                    R.layout.section_info_row, null as ViewGroup?, false
                )
                val elmerioIconView = ChildViewLookup.findChildViewById<ElmerioIcons>(inflate, R.id.iconCartInfo)
                if (elmerioIconView != null) {
                    val elmerioTextView = ChildViewLookup.findChildViewById<ElmerioTextView>(inflate, R.id.tvCartInfoTitle)
                    if (elmerioTextView != null) {
                        val elmerioTextView2 = ChildViewLookup.findChildViewById<ElmerioTextView>(inflate, R.id.tvCartInfoValue)
                        if (elmerioTextView2 != null) {
                            ContainerViewHolder(
                                s1_2(
                                    inflate as ConstraintLayout,
                                    elmerioTextView,
                                    elmerioTextView2,
                                    25
                                )
                            )
                        } else {
                            // Each missing required child throws NullPointerException naming the
                            // missing view's resource, so a layout that lacks one fails at
                            // creation, not at bind.
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    inflate.resources.getResourceName(R.id.tvCartInfoValue)
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                inflate.resources.getResourceName(R.id.tvCartInfoTitle)
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            inflate.resources.getResourceName(R.id.iconCartInfo)
                        )
                    )
                }
            }

            1 -> {
                // The binding is inflated against the parent without attaching, so its root
                // layout params apply.
                val itemG5Binding = CartOutOfStockAlertBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LinearItemViewHolder(itemG5Binding)
            }

            2 -> {
                val g4Binding = ShippingOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShippingOptionsViewHolder(g4Binding, true)
            }

            3 -> {
                val x6Binding = CartProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductOptionsViewHolder(x6Binding)
            }

            4 -> {
                val a6Binding = CartOptionsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                NestedListViewHolder(a6Binding)
            }

            5 -> {
                // This view is built in code from the parent's context, not inflated from a
                // layout.
                val pmView = PaymentMethodsView(parent.context)
                PaymentMethodsViewHolder(pmView)
            }

            6 -> {
                val m4Binding = CartLoyaltyPointsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                StyledItemViewHolder(m4Binding)
            }

            7 -> {
                val k6Binding = CartGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InfoViewHolder(k6Binding)
            }

            8 -> {
                val t4Binding = CartCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CouponViewHolder(t4Binding)
            }

            9 -> {
                val o4Binding = CartSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OrderSummaryViewHolder(o4Binding)
            }

            10 -> {
                // A bare View with no content. onBindViewHolder has no branch for this holder, so
                // the row stays blank.
                EmptyViewHolder(View(parent.context))
            }

            11 -> {
                val k4Binding = CartOfferBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                // The offer holder receives optionsListener, languageWords and cartCallbacks once,
                // at creation. Later changes to these fields do not reach a holder that already
                // exists, and languageWords must already be set here.
                OfferViewHolder(k4Binding, optionsListener, languageWords, cartCallbacks)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
