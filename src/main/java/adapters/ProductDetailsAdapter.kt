/*
 * Renders one product page as a stack of RecyclerView rows, one per entry in sections, where each
 * row's view type is that entry's SectionType ordinal. onCreateViewHolder and onBindViewHolder
 * branch on the same ordinal, and for the header and description rows also on the configured
 * product details style, so the holder class created and the class cast at bind time must agree.
 * The host fills productDetails, languageWords, storeSettings, the flags and the many callback
 * fields before rows bind. Binding hands those callbacks to each holder and copies lambdas from
 * holders back into the updater fields, so outside code can push changes into a bound row later.
 * Some state crosses rows: the header bind stores headerUpdater and reads installmentsUpdater,
 * while the description bind does the reverse, so each row gets what the other stored on its most
 * recent bind.
 */
package adapters

import com.elmerio.R
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.checkout.purchase.MultiTaskRunnable
import app.checkout.purchase.PaymentSheetActionLambda
import app.databinding.SectionGiftingBinding as ActionRowBinding
import app.databinding.SectionOffersBinding as AdapterBinding
import app.databinding.SectionBrandsBinding as BrandLogoBinding
import app.databinding.SectionProductInfoDigitalCardsBinding as CompactHeaderBinding
import app.databinding.SectionProductDescriptionDigitalDesignBinding as ProductDetailsBinding
import app.databinding.ProductDetailsBinding2
import app.databinding.SectionProductDescriptionDefaultDesignBinding as ProductDetailsSimpleBinding
import app.databinding.SectionProductInfoBinding as ProductHeaderBinding
import app.databinding.SectionProductInfoNewDesignBinding as ProductHeaderBinding2
import app.databinding.SectionMaybeYouLikeProductsBinding as ProductListBinding
import app.databinding.SectionBankOfferBinding as ProductListResponseType
import app.databinding.SectionProductCommentsBinding as RatingCommentsBinding
import app.databinding.SectionQuickOrderBinding as StoreTypeToken
import app.databinding.SectionProductGroupBinding as SubProductsBinding
import app.decoration.SpacingItemDecoration
import app.details.CallbackForwarder
import app.details.ConsumingLongClickListener
import app.details.OptionsClickLambda
import app.details.ProductDetailsViewHolder
import app.details.ProductDetailsViewHolder2
import app.details.ProductOptionsViewHolder
import app.details.ProductTaskRunnable
import app.details.TabStyleListener
import app.pageinfo.ClickDispatcher
import app.pageinfo.DispatchLambda
import app.productdetails.AvailabilityNotifyHandler
import app.productdetails.OptionValueNamesCallback
import app.productdetails.ProductDetailsActionLambda2
import app.productdetails.ProductDetailsActions
import app.productdetails.ProductDetailsLambda
import app.productdetails.ProductOptionsLoader
import app.productdetails.QuickCheckoutCallback
import app.productdetails.ScrollToCommentsLambda
import app.productdetails.ShowImageSliderLambda
import app.productdetails.StoreLambdaDispatcher
import app.productgrid.DispatchingClickListener
import app.productoptions.listeners.LikeClickListener
import app.productoptions.listeners.ProductListHolder
import app.productoptions.listeners.ProductOptionViewHolder
import app.productoptions.listeners.ProductViewHolder
import app.productoptions.listeners.ProductDetailsLambda as QuantityChangeListener
import app.productoptions.listeners.ShareOptionClickListener
import app.productoptions.listeners.ShareProductClickListener
import app.shared.MultiTypeHolder
import app.ui.checkout.AdapterViewHolder
import app.ui.checkout.OffersViewHolder as BankOffersViewHolder
import app.ui.checkout.BrandLogoViewHolder
import app.ui.checkout.CheckoutViewHolder
import app.ui.checkout.GiftOptionViewHolder
import app.ui.checkout.HorizontalListViewHolder
import app.ui.checkout.IconButtonViewHolder
import app.ui.checkout.ProductListViewHolder
import app.ui.checkout.QuickCheckoutClickHandler
import app.ui.checkout.RatingCommentsViewHolder
import app.util.AppConfigHolder
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ImageLoaders
import app.util.StoreSettingsReader
import app.util.TextViewExtKt as TextViewUtils
import app.util.ViewExtensions
import app.util.ViewUtils
import app.util.setCustomIconText
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.models.Brand
import com.elmerio.models.Comment
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.Tag
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.views.SendCommentCell
import java.util.Locale
import kotlin.jvm.internal.Lambda
import androidx.core.widget.TextViewCompat
import com.google.android.flexbox.FlexWrap

/**
 * Rows are bound from the adapter's shared fields, not from per-item data. Every bind reads the
 * current productDetails, languageWords and flags, so a changed field shows only after the
 * affected row is notified and rebound. Each bind also replaces the holder's callbacks, so a newly
 * assigned callback field reaches a row only on that row's next bind.
 */
class ProductDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var subProductsCallback: ProductDetailsLambda? = null
    var detailsCallback: ShowImageSliderLambda? = null
    var detailsActionCallback: ScrollToCommentsLambda? = null
    var detailsItemCallback: ProductDetailsActions? = null
    var productCallback: ProductDetailsLambda? = null
    var optionsCallback: ProductDetailsLambda? = null
    var giftCallback: ProductDetailsActionLambda2? = null
    var availabilityCallback: ProductDetailsLambda? = null
    /**
     * Set while the description row binds, from a lambda on whichever holder class the style uses.
     * The default design clears it to null, together with the other six updaters set beside it, so
     * calls through it reach no holder until another style's description row binds.
     */
    var detailsUpdater: Function<*>? = null
    var optionsUpdater: Function<*>? = null
    var quantityUpdater: Function<*>? = null
    var priceUpdater: Function<*>? = null
    var imagesUpdater: Function<*>? = null
    var headerCallback: ProductDetailsLambda? = null
    var availabilityUpdater: Function<*>? = null
    /**
     * Taken from the quick checkout holder's retryAction each time that row binds. It stays null
     * until the row has been bound at least once.
     */
    var quickCheckoutUpdater: PaymentSheetActionLambda? = null
    var customFieldsUpdater: Function<*>? = null
    /**
     * Written by the description bind from the holder's priceUpdater or descriptionLoader,
     * depending on style, and handed to the header holder on the header bind. The header therefore
     * gets the value from the most recent description bind, or null if none has run yet. The
     * fallback description style does not write it.
     */
    var installmentsUpdater: Function<*>? = null
    /**
     * Copied from the header holder on every header bind and passed to the description holder in
     * the new and fallback styles. A description bind that runs before the header bind receives
     * the earlier value, which is null on first load.
     */
    var headerUpdater: Function<*>? = null
    /**
     * Taken from the similar products holder each time that row binds; null until then.
     */
    var similarProductsUpdater: PaymentSheetActionLambda? = null
    /** Asked for the "maybe you like" products of a product id while that section is listed. */
    var onMaybeYouLikeProducts: ((Long) -> Unit)? = null
    /** Told the seller's id when the product's seller is tapped. */
    var onSellerClick: ((String) -> Unit)? = null
    /**
     * Read only by the brand row. When it is null, that row binds its click callback but leaves
     * its views unchanged.
     */
    var brand: Brand? = null
    var headerItemCallback: ProductDetailsActions? = null
    var brandCallback: ProductDetailsLambda? = null
    var detailsEventCallback: ProductDetailsActionLambda2? = null
    /**
     * Read only by the new-design header, which passes it to the like listener together with the
     * button; the other header styles ignore it and isLiked.
     */
    var canLike = false
    var detailsOptionsCallback: ProductOptionsLoader? = null
    /**
     * Initial like state for the new-design heart button, applied on each header bind.
     */
    var isLiked = false
    var detailsClickCallback: ProductDetailsLambda? = null
    var isCommentingEnabled = false
    var onSendFeedbackClick: ProductDetailsLambda? = null
    var isRatingEnabled = false
    var onSignClick: ProductDetailsActionLambda2? = null
    var openCommentsTab = false
    var commentsClickCallback: ProductDetailsActionLambda2? = null
    /**
     * Passed as the data store to the comments adapter in the tabbed description row and to the
     * standalone rating comments row.
     */
    var commentsState: MultiTypeHolder? = null
    var headerActionCallback: StoreLambdaDispatcher? = null
    /**
     * When true, a header with no skuTotal, a regular price amount of exactly 0.0 and
     * hasSpecialPrice exactly false keeps the dash instead of a formatted price. Any special
     * price, or a null hasSpecialPrice, still shows a formatted price.
     */
    var hideZeroPrice = false
    var commentClickCallback: ProductDetailsLambda? = null
    /**
     * Read only when a description holder is created, so a change affects only holders created
     * afterwards, not rows already on screen.
     */
    var descriptionExpanded = false
    var commentsCallback: OptionValueNamesCallback? = null
    /**
     * Like descriptionExpanded, read only when a new-design description holder is created.
     */
    var showTabs = false
    /** Whether the description row shows its tabs (comments among them); refreshComments sets it. */
    var isTabsVisible = false
    var commentOptionsCallback: ProductDetailsLambda? = null
    var storeSettings: StoreSettingsReader? = null
    var quickCheckoutCallback: QuickCheckoutCallback? = null
    var tracker: AnalyticsTracker? = null
    var productItemCallback: ProductDetailsActions? = null
    var promotionCallback: ProductDetailsLambda? = null
    var headerEventCallback: ProductDetailsActionLambda2? = null
    var productClickCallback: ProductDetailsLambda? = null
    var productActionCallback: ProductDetailsActions? = null
    var itemCallback: ProductDetailsActions? = null
    var descriptionCallback: ProductDetailsLambda? = null
    var detailsListener: DispatchLambda? = null
    var eventCallback: ProductDetailsActionLambda2? = null
    var productListCallback: AvailabilityNotifyHandler? = null
    /**
     * Shared by every row. updateComments replaces its comments, and the fallback description
     * style can clear its tags in place, which later header binds then see.
     */
    var productDetails = ProductDetails()
    /**
     * Passed to formatPrice for every header price and handed to the description holders under
     * holder-specific field names, so a change shows only after those rows rebind.
     */
    var userCurrencySymbol = ""
    var isDescriptionHidden = false
    var hasLoggedInUser = false
    var canLogin = false
    var canUserComment = false

    fun setHideDescription(hide: Boolean) {
        isDescriptionHidden = hide
    }

    fun setUserLoggedIn(loggedIn: Boolean) {
        hasLoggedInUser = loggedIn
    }

    fun setLoginEnabled(enabled: Boolean) {
        canLogin = enabled
    }

    fun setUserCanComment(canComment: Boolean) {
        canUserComment = canComment
    }
    /**
     * Forwarded to the rating comments row, which decides from it whether to show the review
     * summary.
     */
    var showReviewSummary = true
    var languageWords = LanguageWords()
    /**
     * Row order: position i shows sections[i], and getItemViewType returns its ordinal. Duplicate
     * entries bind fine, but getSectionPosition and updateComments act only on the first matching
     * position.
     */
    val sections = ArrayList<SectionType>()
    /**
     * Reads the configured style once, on first access, and keeps it. bindHeader, onBindViewHolder
     * and onCreateViewHolder read AppConfigHolder directly every time, so among the shown methods
     * only updateComments depends on the cached value.
     */
    val productDetailsTypeLazy: Lazy<ComponentsStyle.ProductDetailsType?> = lazy {
        AppConfigHolder.productDetailsStyle.type
    }

    /**
     * Binds the top row for the current style. Each branch casts the holder to the class
     * onCreateViewHolder makes for that style and does nothing if the cast fails. All three
     * branches pick the price the same way: skuTotal verbatim when present, otherwise the sale or
     * regular price formatted with userCurrencySymbol, otherwise the dash.
     */
    fun bindHeader(holder: RecyclerView.ViewHolder) {
        // Defaults for a product with no rating data, shown as 0.00 and (0) in the default design.
        var rating = 0.0f
        var ratingCount = 0L
        // Shown when the price is zero and zero prices are hidden
        var price: String? = "-"
        // The style is read fresh here, not from productDetailsTypeLazy. It must match the style
        // seen when the holder was created, otherwise the as? cast below yields null and the
        // header binds nothing.
        when (AppConfigHolder.productDetailsStyle.type) {
            ComponentsStyle.ProductDetailsType.DefaultDesign -> {
                val headerHolder = holder as? ProductListHolder
                if (headerHolder != null) {
                    // Callbacks are reassigned on every bind, so a holder recycled from an earlier
                    // bind picks up the adapter's current values.
                    headerHolder.headerCallback = headerCallback
                    headerHolder.promotionCallback = promotionCallback
                    headerHolder.commentsClickCallback = commentsClickCallback
                    headerHolder.headerActionCallback = headerActionCallback
                    headerHolder.headerEventCallback = headerEventCallback
                    headerHolder.tracker = tracker
                    // Stored so the description row can receive it on its next bind; the header
                    // must bind first for that row to get this holder's lambda.
                    headerUpdater = headerHolder.headerUpdater
                    headerHolder.installmentsUpdater = installmentsUpdater
                    val product = productDetails
                    val currencySymbol = userCurrencySymbol
                    val words = languageWords
                    val hideZero = hideZeroPrice
                    val binding: ProductHeaderBinding = headerHolder.binding
                    binding.tvShowMoreTags.text =
                        words.pages.products["read_more"] as CharSequence?
                    val quantityView = binding.quantityView
                    // Booking products get no quantity picker; every other type shows it and binds
                    // the product to it.
                    quantityView.visibility = if (product.type != "booking") View.VISIBLE else View.GONE
                    quantityView.bindProduct(product)
                    // A fresh listener is built on each bind and wrapped into an (Int) -> Unit
                    // lambda that forwards every new quantity to it.
                    quantityView.onChangeQuantity = QuantityChangeListener(headerHolder, product, currencySymbol, binding, 1).let { listener -> { quantity: Int -> listener(quantity); Unit } }
                    val subtitleView = binding.tvSubtitle
                    subtitleView.text = product.promotion?.subTitle ?: ""
                    val subTitle = product.promotion?.subTitle
                    // The subtitle needs a non-empty text and showSubTitle not explicitly false,
                    // so a null showSubTitle still shows it. An empty subtitle string hides the
                    // view even though its text is set.
                    subtitleView.visibility = if (subTitle != null && subTitle.length != 0
                        && AppConfigHolder.productDetailsStyle.showSubTitle != false) View.VISIBLE else View.GONE
                    val nameView = binding.tvName
                    nameView.text = product.name ?: ""
                    // Posted so the runnable runs on the main thread after the current pass, with
                    // the new name text already in place.
                    nameView.post(MultiTaskRunnable(nameView, binding, headerHolder, 6))
                    // Only an explicit false counts as regular. A null hasSpecialPrice makes
                    // isRegularPrice false, so the sale price is formatted and shown in discount
                    // red, while the struck-through previous price stays hidden because it needs
                    // hasSpecialPrice exactly true.
                    val isRegularPrice = product.hasSpecialPrice == false
                    // Worked cases: a skuTotal of "12.00" is shown verbatim. With no skuTotal, a
                    // regular amount of 0.0, hideZero true and hasSpecialPrice false, neither
                    // branch runs and the dash stays. A null regularPrice makes the amount
                    // comparison true, so the formatting branch runs, and a null shown price then
                    // leaves the text null.
                    if (product.skuTotal != null) {
                        price = product.skuTotal
                    } else if (product.regularPrice?.amount != 0.0 || !hideZero || !isRegularPrice) {
                        val shownPrice = if (!isRegularPrice) product.salePrice else product.regularPrice
                        price = shownPrice?.formatPrice(currencySymbol = currencySymbol)
                    }
                    val priceView = binding.tvPrice
                    priceView.text = price
                    priceView.setCustomIconText(priceView.context)
                    // Discount red for any non-regular price, including a null hasSpecialPrice;
                    // the app's primary colour otherwise.
                    priceView.setTextColor(if (!isRegularPrice) ViewUtils.getColor(priceView, R.color.price_discount_red) else app.util.primaryColor())
                    val previousPriceView = binding.tvPreviousPrice
                    previousPriceView.visibility = if (product.hasSpecialPrice == true) View.VISIBLE else View.GONE
                    // Prefers the server-supplied previousPrice string and falls back to
                    // formatting the regular price with the same currency symbol. The text is set
                    // even when the view is hidden.
                    previousPriceView.text = product.previousPrice
                        ?: product.regularPrice?.formatPrice(currencySymbol = currencySymbol)
                    previousPriceView.setCustomIconText(previousPriceView.context)
                    // The strike-through flag is OR-ed in so the other paint flags on the view
                    // survive.
                    previousPriceView.paintFlags = previousPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    val discountView = binding.tvDiscount
                    val discountPercent = product.discountPercent
                    // A null or blank discount hides the badge, so whitespace-only text such as "
                    // " counts as absent.
                    discountView.visibility = if (discountPercent != null && !discountPercent.isBlank()) View.VISIBLE else View.GONE
                    discountView.text = product.discountPercent
                    discountView.setTextColor(app.util.primaryColor())
                    val taxView = binding.tvTaxIncluded
                    // The tax note shows only when includedTax is exactly true; null hides it.
                    taxView.visibility = if (product.includedTax != true) View.GONE else View.VISIBLE
                    taxView.text = words.pages.products["tax_included"]
                    val ratingContainer = binding.ratingContainer
                    // The container, the rating text and the count all follow hideRatingContainer,
                    // so they show and hide together.
                    ratingContainer.visibility = if (product.hideRatingContainer()) View.GONE else View.VISIBLE
                    ratingContainer.setOnClickListener(DispatchingClickListener(10, product, headerHolder))
                    val ratingView = binding.tvRating
                    ratingView.visibility = if (product.hideRatingContainer()) View.GONE else View.VISIBLE
                    val rate = product.rating?.rate
                    if (rate != null) {
                        rating = rate
                    }
                    // Locale.ENGLISH keeps a dot as the decimal separator on every device, so a
                    // rate of 4.5 renders as 4.50 and a missing rate as 0.00.
                    ratingView.text = String.format(Locale.ENGLISH, "%.2f", rating)
                    val ratingCountView = binding.tvRatingCount
                    ratingCountView.visibility = if (product.hideRatingContainer()) View.GONE else View.VISIBLE
                    val count = product.rating?.count
                    if (count != null) {
                        ratingCount = count.toLong()
                    }
                    // The count is wrapped in parentheses, so 37 shows as (37) and a missing count
                    // as (0). Unlike the new design, there is no cap.
                    ratingCountView.text = String.format(Locale.ENGLISH, "(%d)", ratingCount)
                    val soldView = binding.tvSoldQuantity
                    soldView.visibility = if (product.hideSoldQuantityView()) View.GONE else View.VISIBLE
                    // The sold line is the products page sold word, a space, and whatever
                    // formatCount builds from the sold_times template and soldQuantity.
                    val soldTimes = ViewExtensions.formatCount(
                        words.pages.products["sold_times"] as String?,
                        product.soldQuantity
                    )
                    soldView.text = "${words.pages.products["sold"]} $soldTimes"
                    val remainingView = binding.tvRemainingQuantity
                    // Remaining stock shows only when allowed and the quantity is above zero; a
                    // null quantity counts as 0 and hides it.
                    remainingView.visibility = if (!product.hideRemainingQuantity() && (product.quantity ?: 0) > 0) View.VISIBLE else View.GONE
                    remainingView.text = "${words.mobileApp.strings["remaining_quantity"]} ${product.quantity}"
                    // True when the sold count is visible, or when a positive remaining count is
                    // visible for a non-booking product. The quantity label is hidden in that
                    // case, so it appears only when neither count is showing.
                    val hideQuantityLabel = !product.hideSoldQuantityView()
                        || (!product.hideRemainingQuantity() && (product.quantity ?: 0) > 0 && product.type != "booking")
                    val separator = binding.separator
                    // The separator sits between the two counts, so it shows only when both sold
                    // and remaining are allowed and the quantity is positive.
                    separator.visibility = if (!product.hideSoldQuantityView() && !product.hideRemainingQuantity()
                        && (product.quantity ?: 0) > 0) View.VISIBLE else View.GONE
                    val quantityLabel = binding.tvQuantityLabel
                    quantityLabel.visibility = if (hideQuantityLabel) View.GONE else View.VISIBLE
                    quantityLabel.text = words.pages.products["quantity"]
                    val tags = product.tags
                    if (tags != null && !tags.isEmpty()) {
                        binding.tvShowMoreTags.setTextColor(app.util.primaryColor())
                        binding.ivShowMoreTags.setColorFilter(app.util.primaryColor())
                        val showMoreTags = binding.showMoreTagsContainer
                        // Show-more appears only when there are more tags than the holder's
                        // maxVisibleTags; for example, 7 tags against a maxVisibleTags of 5 shows
                        // it, and 5 tags hides it.
                        showMoreTags.visibility = if ((product.tags?.size ?: 0) > headerHolder.maxVisibleTags) View.VISIBLE else View.GONE
                        showMoreTags.setOnClickListener(ClickDispatcher(headerHolder, 13))
                        val tagsList = binding.rvTags
                        // The spacing decoration is added only to a list that has none yet, so
                        // rebinding a recycled holder does not stack extra spacing.
                        if (tagsList.itemDecorationCount == 0) tagsList.addItemDecoration(SpacingItemDecoration(spacing = ViewUtils.dpToPx(4.0f)))
                        val tagsAdapter = headerHolder.tagsAdapter
                        tagsList.adapter = tagsAdapter
                        // Direction 0 is the Flexbox row direction; with WRAP set, tags flow along
                        // a line and continue on the next one. A new manager is attached on every
                        // bind.
                        val manager = FlexboxLayoutManager(tagsList.context, 0)
                        manager.flexWrap = FlexWrap.WRAP
                        tagsList.layoutManager = manager
                        tagsList.visibility = View.VISIBLE
                        // Wraps the listener into a (Tag) -> Unit lambda for the tags adapter; it
                        // is rebuilt on every bind.
                        tagsAdapter.itemClickListener = PaymentSheetActionLambda(headerHolder, 16).let { listener -> { tag: Tag -> listener(tag); Unit } }
                        tagsAdapter.submitTags(product.tags ?: ArrayList())
                    }
                    // With no weight label and a null or empty sku, the method returns here and
                    // leaves the table's visibility as it was. This is the branch's last step, so
                    // nothing else is skipped.
                    if (product.weightLabel == null) {
                        val sku = product.sku
                        if (sku == null || sku.length == 0) {
                            return
                        }
                    }
                    val weightTable = binding.weightAndSizeTable
                    weightTable.visibility = View.VISIBLE
                    // The table gets the whole product and reads what it needs from it.
                    weightTable.setData(product)
                }
            }
            ComponentsStyle.ProductDetailsType.NewDesign -> {
                val headerHolder = holder as? ProductViewHolder
                if (headerHolder != null) {
                    // Same wiring as the default header, plus the option sheet and brand
                    // callbacks; the tracker goes to the holder's analytics field.
                    headerHolder.optionSheet = headerItemCallback
                    headerHolder.brandCallback = brandCallback
                    headerHolder.headerCallback = headerCallback
                    headerHolder.promotionCallback = promotionCallback
                    headerHolder.commentsClickCallback = commentsClickCallback
                    headerHolder.headerActionCallback = headerActionCallback
                    headerHolder.headerEventCallback = headerEventCallback
                    headerHolder.analytics = tracker
                    headerHolder.installmentsUpdater = installmentsUpdater
                    // Captured after installmentsUpdater has been handed over, so the description
                    // row receives this holder's lambda on its next bind.
                    headerUpdater = headerHolder.headerUpdater
                    val product = productDetails
                    val currencySymbol = userCurrencySymbol
                    val words = languageWords
                    val hideZero = hideZeroPrice
                    val likeEnabled = canLike
                    val liked = isLiked
                    val binding: ProductHeaderBinding2 = headerHolder.binding
                    binding.tvShowMoreTags.text =
                        words.pages.products["read_more"] as CharSequence?
                    val brandLogo = binding.ivBrandLogo
                    // The brand logo shows only when the product has a brand with a logo. The load
                    // and click handler are set either way.
                    brandLogo.visibility = if (product.brand?.logo == null) View.GONE else View.VISIBLE
                    ImageLoaders.load(brandLogo, product.brand?.logo)
                    ViewExtensions.setOnSingleClickListener(brandLogo, DispatchLambda(12, product, headerHolder))
                    val quantityView = binding.quantityView
                    // && binds tighter than ||, so the picker shows for a non-booking product when
                    // showInSeparateWindow is exactly true or when the product has no options.
                    quantityView.visibility = if (product.type != "booking"
                        && AppConfigHolder.productDetailsStyle.showInSeparateWindow == true
                        || product.type != "booking" && product.options.isEmpty()) View.VISIBLE else View.GONE
                    quantityView.onChangeQuantity = QuantityChangeListener(headerHolder, product, currencySymbol, binding, 0).let { listener -> { quantity: Int -> listener(quantity); Unit } }
                    val likeButton = binding.btnLike
                    likeButton.setLikeDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_heart_filled))
                    likeButton.setUnlikeDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_heart_outline))
                    // The heart's state comes from isLiked at bind time. The listener receives
                    // canLike, the button itself and the currency symbol.
                    likeButton.setLiked(liked)
                    likeButton.setOnLikeListener(LikeClickListener(headerHolder, product, likeEnabled, likeButton, currencySymbol))
                    // Only a picker that passed the first check is bound, and then hideQuantity
                    // exactly true can still hide it. For example, a non-booking product with no
                    // options but hideQuantity true is bound and then hidden.
                    if (quantityView.visibility == View.VISIBLE) {
                        quantityView.bindProduct(product)
                        quantityView.visibility = if (product.hideQuantity != true && product.type != "booking"
                            && (AppConfigHolder.productDetailsStyle.showInSeparateWindow == true || product.options.isEmpty()))
                            View.VISIBLE else View.GONE
                    }
                    val subtitleView = binding.tvSubtitle
                    subtitleView.text = product.promotion?.subTitle ?: ""
                    val subTitle = product.promotion?.subTitle
                    subtitleView.visibility = if (subTitle != null && subTitle.length != 0
                        && AppConfigHolder.productDetailsStyle.showSubTitle != false) View.VISIBLE else View.GONE
                    val nameView = binding.tvName
                    nameView.text = product.name ?: ""
                    // Posted like the default design's name runnable, with its own trailing
                    // argument, so it runs after the name text is set.
                    nameView.post(MultiTaskRunnable(nameView, binding, headerHolder, 5))
                    // Same rule as the default header: only hasSpecialPrice exactly false counts
                    // as regular, and null falls to the sale price.
                    val isRegularPrice = product.hasSpecialPrice == false
                    if (product.skuTotal != null) {
                        price = product.skuTotal
                    } else if (product.regularPrice?.amount != 0.0 || !hideZero || !isRegularPrice) {
                        val shownPrice = if (!isRegularPrice) product.salePrice else product.regularPrice
                        price = shownPrice?.formatPrice(currencySymbol = currencySymbol)
                    }
                    val priceView = binding.tvPrice
                    priceView.text = price
                    priceView.setCustomIconText(priceView.context)
                    priceView.setTextColor(if (!isRegularPrice) ViewUtils.getColor(priceView, R.color.price_discount_red) else app.util.primaryColor())
                    val previousPriceView = binding.tvPreviousPrice
                    previousPriceView.visibility = if (product.hasSpecialPrice == true) View.VISIBLE else View.GONE
                    previousPriceView.text = product.previousPrice
                        ?: product.regularPrice?.formatPrice(currencySymbol = currencySymbol)
                    previousPriceView.setCustomIconText(previousPriceView.context)
                    previousPriceView.paintFlags = previousPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    val discountView = binding.tvDiscount
                    val discountPercent = product.discountPercent
                    discountView.visibility = if (discountPercent != null && !discountPercent.isBlank()) View.VISIBLE else View.GONE
                    discountView.text = product.discountPercent
                    discountView.setTextColor(app.util.primaryColor())
                    val taxView = binding.tvTaxIncluded
                    taxView.visibility = if (product.includedTax != true) View.GONE else View.VISIBLE
                    taxView.text = words.pages.products["tax_included"]
                    val ratingContainer = binding.ratingContainer
                    ratingContainer.visibility = if (product.hideRatingContainer()) View.GONE else View.VISIBLE
                    val rate = product.rating?.rate
                    if (rate != null) {
                        rating = rate
                    }
                    // This design shows the rate as bar stars rather than as formatted text.
                    binding.ratingBar.setRating(rating)
                    ratingContainer.setOnClickListener(DispatchingClickListener(9, product, headerHolder))
                    val ratingCountView = binding.tvRatingCount
                    ratingCountView.visibility = if (product.hideRatingContainer()) View.GONE else View.VISIBLE
                    val count = product.rating?.count
                    if (count != null) {
                        ratingCount = count.toLong()
                    }
                    // Counts above 99 are capped, so 150 ratings show as (99), 42 as (42) and a
                    // missing count as (0).
                    ratingCountView.text = String.format(Locale.ENGLISH, "(%d)", if (ratingCount > 99L) 99L else ratingCount)
                    val soldView = binding.tvSoldQuantity
                    soldView.visibility = if (product.hideSoldQuantityView()) View.GONE else View.VISIBLE
                    val soldTimes = ViewExtensions.formatCount(
                        words.pages.products["sold_times"] as String?,
                        product.soldQuantity
                    )
                    soldView.text = "${words.pages.products["sold"]} $soldTimes"
                    soldView.visibility = if (product.hideSoldQuantityView()) View.GONE else View.VISIBLE
                    val soldTimesAgain = ViewExtensions.formatCount(
                        words.pages.products["sold_times"] as String?,
                        product.soldQuantity
                    )
                    soldView.text = "${words.pages.products["sold"]} $soldTimesAgain"
                    val remainingView = binding.tvRemainingQuantity
                    remainingView.visibility = if (!product.hideRemainingQuantity() && (product.quantity ?: 0) > 0) View.VISIBLE else View.GONE
                    remainingView.text = "${words.mobileApp.strings["remaining_quantity"]} ${product.quantity}"
                    val hideQuantityLabel = !product.hideSoldQuantityView()
                        || (!product.hideRemainingQuantity() && (product.quantity ?: 0) > 0 && product.type != "booking")
                    val separator = binding.separator
                    separator.visibility = if (!product.hideSoldQuantityView() && !product.hideRemainingQuantity()
                        && (product.quantity ?: 0) > 0) View.VISIBLE else View.GONE
                    val quantityLabel = binding.tvQuantityLabel
                    quantityLabel.visibility = if (hideQuantityLabel) View.GONE else View.VISIBLE
                    quantityLabel.text = words.pages.products["quantity"]
                    separator.visibility = if (!product.hideSoldQuantityView() && !product.hideRemainingQuantity()) View.VISIBLE else View.GONE
                    ViewExtensions.setOnSingleClickListener(binding.btnShare, ShareProductClickListener(headerHolder, product, words))
                    // Tags render only when showTags is exactly true, and a null flag hides them
                    // here. The default header does not check this flag.
                    if (AppConfigHolder.productDetailsStyle.showTags == true) {
                        val tags = product.tags
                        if (tags != null && !tags.isEmpty()) {
                            binding.tvShowMoreTags.setTextColor(app.util.primaryColor())
                            binding.ivShowMoreTags.setColorFilter(app.util.primaryColor())
                            val showMoreTags = binding.showMoreTagsContainer
                            showMoreTags.visibility = if ((product.tags?.size ?: 0) > headerHolder.maxVisibleTags) View.VISIBLE else View.GONE
                            showMoreTags.setOnClickListener(ClickDispatcher(headerHolder, 12))
                            val tagsList = binding.rvTags
                            if (tagsList.itemDecorationCount == 0) tagsList.addItemDecoration(SpacingItemDecoration(spacing = ViewUtils.dpToPx(4.0f)))
                            val tagsAdapter = headerHolder.tagsAdapter
                            tagsList.adapter = tagsAdapter
                            val manager = FlexboxLayoutManager(tagsList.context, 0)
                            manager.flexWrap = FlexWrap.WRAP
                            tagsList.layoutManager = manager
                            tagsList.visibility = View.VISIBLE
                            tagsAdapter.itemClickListener = PaymentSheetActionLambda(headerHolder, 15).let { listener -> { tag: Tag -> listener(tag); Unit } }
                            tagsAdapter.submitTags(product.tags ?: ArrayList())
                        }
                    }
                    // Same early return as the default design: no weight label and a null or empty
                    // sku leave the table untouched.
                    if (product.weightLabel == null) {
                        val sku = product.sku
                        if (sku == null || sku.length == 0) {
                            return
                        }
                    }
                    val weightTable = binding.weightAndSizeTable
                    weightTable.visibility = View.VISIBLE
                    weightTable.setData(product)
                }
            }
            else -> {
                // Any style other than the two named ones uses a compact header with image, name,
                // price, discount, tax and share, and no rating, quantity or tag views.
                val headerHolder = holder as? ProductOptionViewHolder
                if (headerHolder != null) {
                    headerUpdater = headerHolder.headerUpdater
                    headerHolder.analytics = tracker
                    val product = productDetails
                    val currencySymbol = userCurrencySymbol
                    val words = languageWords
                    val hideZero = hideZeroPrice
                    val binding: CompactHeaderBinding = headerHolder.binding
                    val image = binding.ivProduct
                    // Rounds all four corners of the first product image to 8 dp and draws a 1 dp
                    // light border. A null or empty image list passes a null URL to the loader.
                    val radius = ViewUtils.toPixels(8.0f, DimensionUnit.DP)
                    ImageLoaders.setCornerRadii(image, radius, radius, radius, radius)
                    ImageLoaders.load(image, product.images?.firstOrNull()?.url)
                    image.strokeWidth = ViewUtils.toPixels(1.0f, DimensionUnit.DP)
                    image.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.border_light))
                    val subtitleView = binding.tvSubtitle
                    // Unlike the other two styles, showSubTitle is not consulted, so any non-empty
                    // subtitle shows.
                    subtitleView.text = product.promotion?.subTitle
                    val subTitle = product.promotion?.subTitle
                    subtitleView.visibility = if (subTitle != null && subTitle.length != 0) View.VISIBLE else View.GONE
                    // Same price rule as the other styles; the colour is applied before the price
                    // text here.
                    val isRegularPrice = product.hasSpecialPrice == false
                    binding.tvName.text = product.name ?: ""
                    val priceView = binding.tvPrice
                    priceView.setTextColor(if (!isRegularPrice) ViewUtils.getColor(priceView, R.color.price_discount_red) else app.util.primaryColor())
                    if (product.skuTotal != null) {
                        price = product.skuTotal
                    } else if (product.regularPrice?.amount != 0.0 || !hideZero || !isRegularPrice) {
                        val shownPrice = if (!isRegularPrice) product.salePrice else product.regularPrice
                        price = shownPrice?.formatPrice(currencySymbol = currencySymbol)
                    }
                    priceView.text = price
                    priceView.setCustomIconText(priceView.context)
                    val previousPriceView = binding.tvPreviousPrice
                    previousPriceView.visibility = if (product.hasSpecialPrice == true) View.VISIBLE else View.GONE
                    previousPriceView.text = product.previousPrice
                        ?: product.regularPrice?.formatPrice(currencySymbol = currencySymbol)
                    previousPriceView.setCustomIconText(previousPriceView.context)
                    previousPriceView.paintFlags = previousPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    ViewExtensions.setOnSingleClickListener(binding.btnShare, ShareOptionClickListener(headerHolder, product, words))
                    val taxView = binding.tvTaxIncluded
                    taxView.visibility = if (product.includedTax != true) View.GONE else View.VISIBLE
                    // This style labels tax with the cart page's prices_taxed word rather than the
                    // products page tax_included word.
                    taxView.text = words.pages.cart["prices_taxed"]
                    val discountView = binding.tvDiscount
                    val discountPercent = product.discountPercent
                    // Only null or empty hides the badge in this style, so whitespace-only text
                    // still shows.
                    discountView.visibility = if (discountPercent != null && discountPercent.length != 0) View.VISIBLE else View.GONE
                    discountView.text = product.discountPercent
                }
            }
        }
    }

    /**
     * Returns the style cached on first access; later configuration changes are not seen through
     * it.
     */
    val productDetailsType: ComponentsStyle.ProductDetailsType?
        get() = productDetailsTypeLazy.value

    // Adapter position of the first item showing the given section, or null when it is not shown
    fun getSectionPosition(section: SectionType): Int? {
        // Scans positions and compares view types, so the cost grows with the section count. For
        // sections listed as header, description, comments, it returns 2 for the comments section
        // and null for a section not listed.
        val size = sections.size
        for (position in 0 until size) {
            if (getItemViewType(position) == section.ordinal) {
                return position
            }
        }
        return null
    }

    /**
     * Always stores the new list on productDetails, but refreshes a row only when the list is
     * non-empty. An empty list changes the data without redrawing anything.
     */
    fun updateComments(comments: ArrayList<Comment>) {
        productDetails.comments = comments
        if (!comments.isEmpty()) {
            // Uses the cached style. The default design refreshes the ProductComments row; the new
            // design refreshes the ProductDescription row; any other style refreshes nothing.
            if (productDetailsType == ComponentsStyle.ProductDetailsType.DefaultDesign) {
                val index = sections.indexOf(SectionType.ProductComments)
                // indexOf returns -1 when the section is not listed, so nothing is notified.
                if (index != -1) {
                    notifyItemChanged(index)
                }
            } else if (productDetailsType == ComponentsStyle.ProductDetailsType.NewDesign) {
                // Read on the next description bind to select the second tab. Nothing in this
                // class sets it back to false.
                openCommentsTab = true
                val index = sections.indexOf(SectionType.ProductDescription)
                if (index != -1) {
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * One row per sections entry; an empty list shows nothing.
     */
    override fun getItemCount(): Int {
        return sections.size
    }

    /**
     * Ids equal positions, so an id names a slot rather than a section, and reordering sections
     * gives the same ids to different content.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The ordinal doubles as the view type and is mapped back through SectionType.entries in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return sections[position].ordinal
    }

    /**
     * Branches on the section's ordinal, matching onCreateViewHolder's cases. Each case casts with
     * as? and silently skips binding when the holder class differs, and ordinals with no case bind
     * nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (sections[position].ordinal) {
            0 -> bindHeader(holder)
            1 -> {
                val loyaltyHolder = holder as? GiftOptionViewHolder
                if (loyaltyHolder != null) {
                    val product = productDetails
                    val words = languageWords
                    // This row reuses the gift row's binding class with different texts and a
                    // different holder.
                    val binding: ActionRowBinding = loyaltyHolder.binding
                    binding.tvTitle.text = words.pages.loyaltyProgram["product_prize"]
                    binding.root.visibility = View.GONE
                    binding.tvSendAsGift.text = words.pages.loyaltyProgram["exchange_points"]
                    // The as String cast needs product_prize_desc present in the loyalty program
                    // words, and a missing key throws. {points} becomes costPoints as text, so a
                    // cost of 250 gives the template with 250, and a null prize inserts null.
                    val prizeDescription = words.pages.loyaltyProgram["product_prize_desc"] as String
                    binding.tvDescription.text = prizeDescription.replace("{points}", product.loyaltyPrize?.costPoints.toString())
                    binding.actionContainer.setOnClickListener(DispatchingClickListener(5, loyaltyHolder, product))
                }
            }
            2 -> {
                // Read fresh, like bindHeader, and must match the style used when this holder was
                // created.
                when (AppConfigHolder.productDetailsStyle.type) {
                    ComponentsStyle.ProductDetailsType.DefaultDesign -> {
                        val simpleHolder = holder as? ProductDetailsViewHolder
                        if (simpleHolder != null) {
                            // The adapter's callbacks replace whatever the recycled holder had
                            // from an earlier bind.
                            simpleHolder.onEditOptionsClick = detailsEventCallback
                            simpleHolder.onItemChanged = availabilityCallback
                            simpleHolder.optionsAdapter = detailsOptionsCallback
                            simpleHolder.onViewClick = detailsClickCallback
                            simpleHolder.onToggle = detailsListener
                            simpleHolder.onOptionIdSelected = optionsCallback
                            // This design exposes none of these updaters, so they are cleared and
                            // no longer reach another holder's lambdas.
                            detailsUpdater = null
                            optionsUpdater = null
                            quantityUpdater = null
                            priceUpdater = null
                            imagesUpdater = null
                            availabilityUpdater = null
                            customFieldsUpdater = null
                            // The holder's priceUpdater becomes the adapter's installmentsUpdater,
                            // which the header row receives on its next bind and which is invoked
                            // below with the installment price.
                            val holderInstallmentsUpdater = simpleHolder.priceUpdater
                            installmentsUpdater = holderInstallmentsUpdater
                            val product = productDetails
                            val words = languageWords
                            val settings = storeSettings
                            val currencySymbol = userCurrencySymbol
                            simpleHolder.installments = settings
                            simpleHolder.languageWords = words
                            simpleHolder.locale = currencySymbol
                            val description = product.description
                            val binding: ProductDetailsSimpleBinding = simpleHolder.binding
                            // A null description leaves both containers as they were. A non-null
                            // one of 14 characters or fewer hides them; a 200-character HTML body
                            // is loaded into the web view, while a 10-character one hides it.
                            if (description != null) {
                                if (description.length > 14) {
                                    binding.layoutDetails.visibility = View.VISIBLE
                                    binding.webViewContainer.visibility = View.VISIBLE
                                    val webView = binding.webView
                                    // Long-press is consumed and disabled only when settings exist
                                    // and isContentCopyrightHidden returns false. With null
                                    // settings the web view's long-press stays as it was.
                                    if (settings != null && !settings.isContentCopyrightHidden()) {
                                        webView.setOnLongClickListener(ConsumingLongClickListener(0))
                                        webView.isLongClickable = false
                                    }
                                    // The HTML is loaded with the current app language.
                                    ViewUtils.loadHtml(webView, description, ViewExtensions.currentLanguage())
                                    ViewExtensions.setOnSingleClickListener(binding.tvShowMore, CallbackForwarder(simpleHolder, 3))
                                } else {
                                    binding.webViewContainer.visibility = View.GONE
                                    binding.layoutDetails.visibility = View.GONE
                                }
                            }
                            binding.tvProductDetails.text = words.mobileApp.strings["product_details"] as CharSequence?
                            binding.tvShowMore.title = words.pages.products["read_more"] as String?
                            binding.tvItemOptions.text = words.pages.cart["item_options"]
                            binding.tvQuickEdit.text = words.pages.products["quick_edit"]
                            binding.tvSizeGuides.text = words.pages.products["size_guides"]
                            val showSizeGuides = binding.tvShowSizeGuides
                            showSizeGuides.text = words.pages.products["show_size_guides"]
                            val selectBranch = binding.tvSelectBranch
                            selectBranch.text = words.pages.products["select_branch"]
                            // Product details bind only after all static labels are set.
                            simpleHolder.bindDetails(product)
                            val availabilityList = product.productAvailabilityList
                            // The first scope with selected exactly true names the branch. With
                            // none selected, both texts are set to null.
                            val selectedScope = availabilityList.firstOrNull { it.selected == true }
                            // The size > 1 test already covers the isEmpty check, so one scope
                            // hides the container, though its texts below are still filled.
                            binding.availabilityContainer.visibility =
                                if (!availabilityList.isEmpty() && availabilityList.size > 1) View.VISIBLE else View.GONE
                            if (!availabilityList.isEmpty()) {
                                binding.tvBranchName.text = selectedScope?.name
                                val availabilityView = binding.tvAvailability
                                availabilityView.text = selectedScope?.availability?.label
                                availabilityView.setTextColor(ViewUtils.parseColor(selectedScope?.availability?.color))
                            }
                            selectBranch.visibility = View.VISIBLE
                            // The branch selector is made visible on every bind, even when its
                            // container is hidden, and receives the full availability list.
                            selectBranch.setOnClickListener(DispatchingClickListener(6, simpleHolder, availabilityList))
                            val installmentMethods = settings?.getInstallments()
                            // Installments need non-null settings with a non-empty list. The
                            // adapter placeholder is set, the updater is called once with the
                            // product's installment price, and the container is shown.
                            if (installmentMethods != null && !installmentMethods.isEmpty()) {
                                simpleHolder.adapter.placeholder = DispatchLambda(9, simpleHolder, product).let { listener -> { item: Any? -> listener(item); Unit } }
                                holderInstallmentsUpdater?.invoke(ViewExtensions.installmentPrice(product))
                                binding.containerInstallments.visibility = View.VISIBLE
                            }
                            val customFields = product.customFields
                            if (customFields != null) {
                                // True from two fields upward, so a single field passes false.
                                val multipleFields = customFields.size > 1
                                val fieldsAdapter = simpleHolder.presenter
                                fieldsAdapter.updateItems(words, customFields, multipleFields)
                                val fieldsList = binding.rvCustomFields
                                // A non-null empty list hides the list, while a null list skips
                                // this block and leaves its visibility as it was.
                                fieldsList.visibility = if (!customFields.isEmpty()) View.VISIBLE else View.GONE
                                fieldsList.adapter = fieldsAdapter
                                fieldsAdapter.listener = CallbackForwarder(simpleHolder, 1)
                            }
                            // The size guide container shows when hasSizeGuide is exactly true;
                            // other values leave its visibility as it was.
                            if (product.hasSizeGuide == true) {
                                binding.sizeGuideContainer.visibility = View.VISIBLE
                            }
                            showSizeGuides.setOnClickListener(ClickDispatcher(simpleHolder, 4))
                        }
                    }
                    ComponentsStyle.ProductDetailsType.NewDesign -> {
                        val tabsHolder = holder as? ProductDetailsViewHolder2
                        if (tabsHolder != null) {
                            // Wires seventeen adapter callbacks into the holder under
                            // holder-specific names, replacing those from any earlier bind.
                            tabsHolder.cartCallback = detailsEventCallback
                            tabsHolder.installmentCallback = detailsOptionsCallback
                            tabsHolder.viewClickCallback = detailsClickCallback
                            tabsHolder.uploadFileCallback = descriptionCallback
                            tabsHolder.locationCallback = commentsClickCallback
                            tabsHolder.fileUploader = commentsCallback
                            tabsHolder.commentClickCallback = commentClickCallback
                            tabsHolder.commentOptionsCallback = commentOptionsCallback
                            tabsHolder.onSendFeedbackClick = onSendFeedbackClick
                            tabsHolder.onSignClick = onSignClick
                            // Receives whatever the header bind stored last, so it is null if this
                            // row binds before any header bind.
                            tabsHolder.headerUpdater = headerUpdater
                            tabsHolder.dateCallback = detailsListener
                            tabsHolder.detailsCallback = detailsCallback
                            tabsHolder.detailsActionCallback = detailsActionCallback
                            tabsHolder.colorPicker = detailsItemCallback
                            tabsHolder.uploadImageCallback = optionsCallback
                            tabsHolder.viewExtended = availabilityCallback
                            // Seven holder lambdas are exposed through the adapter's updater
                            // fields, so the host can push changes into this row after binding.
                            detailsUpdater = tabsHolder.onExtraOptionsAction
                            optionsUpdater = tabsHolder.onOptionsAction
                            quantityUpdater = tabsHolder.onSecondaryDetailsAction
                            priceUpdater = tabsHolder.onExtraDetailsAction
                            imagesUpdater = tabsHolder.onDetailsAction
                            availabilityUpdater = tabsHolder.onDetailsEvent
                            customFieldsUpdater = tabsHolder.onSecondaryDetailsEvent
                            val holderInstallmentsUpdater = tabsHolder.descriptionLoader
                            installmentsUpdater = holderInstallmentsUpdater
                            val product = productDetails
                            val words = languageWords
                            // Flags are captured once per bind, so changes to them show only after
                            // this row is rebound.
                            val state = commentsState
                            val commentingEnabled = isCommentingEnabled
                            val ratingEnabled = isRatingEnabled
                            val openComments = openCommentsTab
                            val settings = storeSettings
                            val currencySymbol = userCurrencySymbol
                            tabsHolder.sizeGuide = settings
                            tabsHolder.languageWords = words
                            tabsHolder.productDetails = product
                            tabsHolder.pendingTitle = currencySymbol
                            val binding: ProductDetailsBinding2 = tabsHolder.binding
                            binding.tvShowMore.text =
                                words.pages.products["read_more"] as CharSequence?
                            binding.tvShowMore.setTextColor(app.util.primaryColor())
                            binding.ivShowMore.setColorFilter(app.util.primaryColor())
                            binding.tvItemOptions.text = words.pages.cart["item_options"]
                            binding.tvQuickEdit.text = words.pages.products["quick_edit"]
                            binding.tvSizeGuides.text = words.pages.products["size_guides"]
                            val showSizeGuides = binding.tvShowSizeGuides
                            showSizeGuides.text = words.pages.products["show_size_guides"]
                            binding.tvQuantity.text = words.pages.products["quantity"]
                            val showMoreComments = binding.tvShowMoreComments
                            showMoreComments.text = words.pages.products["read_more"]
                            val selectBranch = binding.tvSelectBranch
                            selectBranch.text = words.pages.products["select_branch"]
                            // The style is re-read here; inside this branch it differs from
                            // DigitalCards unless the configuration has changed since the outer
                            // check.
                            if (AppConfigHolder.productDetailsStyle.type != ComponentsStyle.ProductDetailsType.DigitalCards) {
                                val tabs = binding.tabLayout
                                tabs.setSelectedTabIndicatorColor(app.util.primaryColor())
                                tabs.addOnTabSelectedListener(TabStyleListener(tabsHolder, tabs, 0))
                                // Tabs are rebuilt from scratch on each bind, and the order of
                                // addTab calls fixes the indexes used by the selection below:
                                // details first when present, comments next.
                                tabs.removeAllTabs()
                                val description = product.description
                                val hasDescription = description != null && description.length != 0
                                val comments = product.comments
                                // The holder's isReadOnly flag keeps the comments tab even when
                                // there are no comments, and also shows the send-comment cell.
                                val canComment = tabsHolder.isReadOnly
                                // The comments tab appears when there are comments or isReadOnly
                                // is true, so zero comments with isReadOnly false drop the tab.
                                val hasCommentsTab = !((comments == null || comments.isEmpty()) && !canComment)
                                if (hasDescription) {
                                    val tab = tabs.newTab().apply {
                                        setCustomView(tabsHolder.createLabel(words.mobileApp.strings["product_details"] as String? ?: ""))
                                    }
                                    // The tag marks this tab as the details tab so the holder's
                                    // listeners can tell the tabs apart.
                                    tab.tag = tabsHolder.detailsTabKey
                                    tabs.addTab(tab)
                                    if (AppConfigHolder.productDetailsStyle.type != ComponentsStyle.ProductDetailsType.DigitalCards) {
                                        val fullDescription = product.description
                                        if (fullDescription != null) {
                                            val webViewContainer = binding.webViewContainer
                                            // Same 14-character threshold as the default design: a
                                            // description this short hides the web view.
                                            if (fullDescription.length > 14) {
                                                webViewContainer.visibility = View.VISIBLE
                                                val holderSettings = tabsHolder.sizeGuide
                                                val webView = binding.webView
                                                if (holderSettings != null && !holderSettings.isContentCopyrightHidden()) {
                                                    webView.setOnLongClickListener(ConsumingLongClickListener(1))
                                                    webView.isLongClickable = false
                                                }
                                                ViewUtils.loadHtml(webView, fullDescription, ViewExtensions.currentLanguage())
                                                ViewExtensions.setOnSingleClickListener(
                                                    binding.tvShowMoreWebTextContainer,
                                                    OptionsClickLambda(tabsHolder, 9)
                                                )
                                            } else {
                                                webViewContainer.visibility = View.GONE
                                            }
                                        }
                                    }
                                }
                                if (hasCommentsTab) {
                                    val tab = tabs.newTab().apply {
                                        setCustomView(tabsHolder.createLabel(words.blocks.comments["title"] as String? ?: ""))
                                    }
                                    tab.tag = tabsHolder.commentsTabKey
                                    tabs.addTab(tab)
                                    if (AppConfigHolder.productDetailsStyle.type != ComponentsStyle.ProductDetailsType.DigitalCards) {
                                        val productComments = product.comments
                                        val commentsList = binding.rvComments
                                        // Only a non-null empty list hides the comments list; a
                                        // null list leaves it visible.
                                        commentsList.visibility =
                                            if (productComments != null && productComments.isEmpty()) View.GONE else View.VISIBLE
                                        val commentsAdapter = tabsHolder.eventTracker
                                        // The decoration and the adapter are attached together,
                                        // once, the first time the list has no decorations; later
                                        // binds reuse that adapter.
                                        if (commentsList.itemDecorationCount == 0) {
                                            val spacing = ViewUtils.dpToPx(8.0f)
                                            commentsList.addItemDecoration(SpacingItemDecoration(topSpacing = spacing, bottomSpacing = spacing))
                                            commentsList.adapter = commentsAdapter
                                        }
                                        val moreComments = binding.showMoreCommentsContainer
                                        // Read more shows from three comments upward, so 2
                                        // comments hide it and 3 show it.
                                        moreComments.visibility = if ((product.comments?.size ?: 0) < 3) View.GONE else View.VISIBLE
                                        showMoreComments.setTextColor(app.util.primaryColor())
                                        binding.ivShowMoreComments.setColorFilter(app.util.primaryColor())
                                        ViewExtensions.setOnSingleClickListener(moreComments, OptionsClickLambda(tabsHolder, 4))
                                        // These handlers come from the holder fields assigned at
                                        // the top of this bind.
                                        commentsAdapter.onReplyClick = tabsHolder.commentClickCallback
                                        commentsAdapter.onLikeClick = tabsHolder.detailsCallback
                                        commentsAdapter.onItemClick = tabsHolder.commentOptionsCallback
                                        // All comments are passed with their count; likes are
                                        // turned off and enabled follows isCommentingEnabled.
                                        commentsAdapter.updateComments(
                                            product.comments ?: ArrayList(), product.comments?.size ?: 0,
                                            languageWords = words,
                                            showLikes = false,
                                            dataStore = state,
                                            enabled = commentingEnabled
                                        )
                                        if (canComment) {
                                            val sendCell = binding.sendCommentCell
                                            sendCell.visibility = View.VISIBLE
                                            sendCell.argOnSendFeedbackClicked = tabsHolder.onSendFeedbackClick
                                            sendCell.argOnSignClick = tabsHolder.onSignClick
                                            // false here, while the standalone send-comment row
                                            // passes true.
                                            sendCell.setData(false)
                                        }
                                    }
                                    // Scheduled on the main looper 100 ms after each bind that
                                    // adds the comments tab, with the product, words and rating
                                    // flag captured now.
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        ProductTaskRunnable(tabsHolder, product, ratingEnabled, words),
                                        100L
                                    )
                                }
                                // With a single tab the built-in indicator is hidden and a
                                // separate full-width line is shown instead; with two tabs the
                                // default separator shows.
                                val singleTab = tabs.tabCount == 1
                                if (singleTab) {
                                    // #00000000 is fully transparent, so the selected-tab
                                    // indicator disappears.
                                    tabs.setSelectedTabIndicatorColor(ViewUtils.parseColor("#00000000"))
                                }
                                val tabSeparator = binding.seperateTabIdicator
                                tabSeparator.setBackgroundColor(app.util.primaryColor())
                                tabSeparator.visibility = if (singleTab) View.VISIBLE else View.GONE
                                binding.seperateTabIdicatorDefault.visibility = if (!singleTab) View.VISIBLE else View.GONE
                                val tabsContainer = binding.tabsContainer
                                // With no tabs, the tab bar, the comments container and the
                                // details container are all hidden.
                                if (tabs.tabCount == 0) {
                                    tabsContainer.visibility = View.GONE
                                    binding.commentsContainer.visibility = View.GONE
                                    binding.containerDetails.visibility = View.GONE
                                } else {
                                    tabs.visibility = View.VISIBLE
                                    tabsContainer.visibility = View.VISIBLE
                                    // openComments picks the second tab. With only one tab,
                                    // getTabAt(1) returns null and nothing is selected here.
                                    if (openComments) {
                                        tabs.getTabAt(1)?.select()
                                    } else {
                                        tabs.getTabAt(0)?.select()
                                    }
                                }
                            }
                            // Details bind after the tabs have been rebuilt.
                            tabsHolder.bindDetails(product, words)
                            // Unlike the other styles, null settings also show installments here;
                            // with settings, a non-empty installment list is required.
                            if ((settings == null || !settings.getInstallments().isEmpty())
                                && AppConfigHolder.productDetailsStyle.type != ComponentsStyle.ProductDetailsType.DigitalCards) {
                                tabsHolder.optionsAdapter.placeholder = DispatchLambda(11, tabsHolder, product).let { listener -> { item: Any? -> listener(item); Unit } }
                                holderInstallmentsUpdater?.invoke(ViewExtensions.installmentPrice(product))
                                binding.containerInstallments.visibility = View.VISIBLE
                            }
                            val availabilityList = product.productAvailabilityList
                            val selectedScope = availabilityList.firstOrNull { it.selected == true }
                            binding.availabilityContainer.visibility =
                                if (!availabilityList.isEmpty() && availabilityList.size > 1) View.VISIBLE else View.GONE
                            if (!availabilityList.isEmpty()) {
                                binding.tvBranchName.text = selectedScope?.name
                                val availabilityView = binding.tvAvailability
                                availabilityView.text = selectedScope?.availability?.label
                                availabilityView.setTextColor(ViewUtils.parseColor(selectedScope?.availability?.color))
                            }
                            selectBranch.visibility = View.VISIBLE
                            // The branch selector receives the full availability list.
                            selectBranch.setOnClickListener(DispatchingClickListener(8, tabsHolder, availabilityList))
                            val customFields = product.customFields
                            if (customFields != null) {
                                // True from two fields upward.
                                val multipleFields = customFields.size > 1
                                val fieldsAdapter = tabsHolder.mediaCache
                                fieldsAdapter.updateItems(words, customFields, multipleFields)
                                val fieldsList = binding.rvCustomFields
                                fieldsList.visibility = if (!customFields.isEmpty()) View.VISIBLE else View.GONE
                                fieldsList.adapter = fieldsAdapter
                                fieldsAdapter.listener = OptionsClickLambda(tabsHolder, 5)
                            }
                            val sizeGuide = binding.sizeGuideContainer
                            if (product.hasSizeGuide == true) {
                                sizeGuide.visibility = View.VISIBLE
                            }
                            // Options shown inline hide the size guide: showInSeparateWindow
                            // exactly false with any option overrides the step above, and a null
                            // flag does not.
                            if (AppConfigHolder.productDetailsStyle.showInSeparateWindow == false && !product.options.isEmpty()) {
                                sizeGuide.visibility = View.GONE
                            }
                            showSizeGuides.setOnClickListener(ClickDispatcher(tabsHolder, 6))
                        }
                    }
                    else -> {
                        val optionsHolder = holder as? ProductOptionsViewHolder
                        if (optionsHolder != null) {
                            optionsHolder.uploadImageClickListener = descriptionCallback
                            optionsHolder.headerUpdater = headerUpdater
                            // Adapts the DispatchLambda to a (Boolean) -> Unit; the result is null
                            // when detailsListener is null.
                            optionsHolder.toggleListener = detailsListener?.let { listener -> { expanded: Boolean -> listener(expanded); Unit } }
                            optionsHolder.detailsCallback = detailsCallback
                            optionsHolder.detailsActionCallback = detailsActionCallback
                            optionsHolder.selectColorClickListener = detailsItemCallback
                            // Seven holder lambdas become the adapter's updaters, as in the new
                            // design; installmentsUpdater is not touched by this style.
                            detailsUpdater = optionsHolder.removeListener
                            optionsUpdater = optionsHolder.dataChangeListener
                            quantityUpdater = optionsHolder.colorClickListener
                            priceUpdater = optionsHolder.quantityListener
                            imagesUpdater = optionsHolder.imageClickListener
                            availabilityUpdater = optionsHolder.locationClickListener
                            customFieldsUpdater = optionsHolder.fileClickListener
                            val product = productDetails
                            val settings = storeSettings
                            val words = languageWords
                            val currencySymbol = userCurrencySymbol
                            optionsHolder.settingsValues = settings
                            optionsHolder.languageWords = words
                            optionsHolder.selectedTotal = currencySymbol
                            val binding: ProductDetailsBinding = optionsHolder.binding
                            binding.tvDetailsTitle.text =
                                words.pages.products["detials"] as CharSequence?
                            binding.tvDisplayAll.text = words.blocks.home["display_all"]
                            val loyaltyBinding = binding.loyaltyPrize
                            loyaltyBinding.tvSendAsGift.text = words.pages.loyaltyProgram["exchange_points"]
                            optionsHolder.bindDetails(product)
                            val layoutDetails = binding.layoutDetails
                            // showTags exactly false empties the shared product's tag list in
                            // place, so the header and every later bind see no tags. A null flag
                            // leaves the tags alone.
                            if (AppConfigHolder.productDetailsStyle.showTags == false) {
                                product.tags?.clear()
                            }
                            val description = product.description
                            val noDescription = description == null || description.length == 0
                            val tags = product.tags
                            val noTags = tags == null || tags.isEmpty()
                            // Specifications count as present for a weight label, a size guide
                            // flag of exactly true, or a non-empty sku.
                            val hasSpecifications = product.weightLabel != null || product.hasSizeGuide == true
                                || !product.sku.isNullOrEmpty()
                            // Hidden only when description, tags and specifications are all
                            // absent, so a product with no description and no tags but an sku
                            // keeps the section visible.
                            layoutDetails.visibility = if (noDescription && noTags && !hasSpecifications) View.GONE else View.VISIBLE
                            layoutDetails.setOnClickListener(ClickDispatcher(optionsHolder, 5))
                            // Requires non-null settings with a non-empty installment list; the
                            // holder's own callback, not the adapter's installmentsUpdater,
                            // receives the installment price.
                            if (settings != null && !settings.getInstallments().isEmpty()) {
                                optionsHolder.optionsAdapter.placeholder = DispatchLambda(10, optionsHolder, product).let { listener -> { item: Any? -> listener(item); Unit } }
                                optionsHolder.holderCallback?.invoke(ViewExtensions.installmentPrice(product))
                                binding.containerInstallments.visibility = View.VISIBLE
                            }
                            val loyaltyRoot = loyaltyBinding.root
                            // The embedded loyalty block shows only for a product with a loyalty
                            // prize and is hidden otherwise.
                            if (product.loyaltyPrize != null) {
                                loyaltyRoot.visibility = View.VISIBLE
                                loyaltyBinding.tvTitle.text = words.pages.loyaltyProgram["product_prize"]
                                // Same precondition as the loyalty row: product_prize_desc must be
                                // present as a String or the cast throws.
                                val prizeDescription = words.pages.loyaltyProgram["product_prize_desc"] as String
                                loyaltyBinding.tvDescription.text =
                                    prizeDescription.replace("{points}", product.loyaltyPrize?.costPoints.toString())
                                // The gift button is hidden; only the exchange-points action
                                // remains, tinted with the primary colour.
                                loyaltyBinding.btnSendGift.visibility = View.GONE
                                val tint = ColorStateList.valueOf(app.util.primaryColor())
                                val sendAsGift = loyaltyBinding.tvSendAsGift
                                TextViewCompat.setCompoundDrawableTintList(sendAsGift, tint)
                                val drawable = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_send_gift)
                                if (drawable != null) {
                                    // The icon is placed by locale through the helper and is
                                    // skipped when the drawable cannot be loaded.
                                    TextViewUtils.setDrawableByLocale(sendAsGift, drawable)
                                }
                                loyaltyBinding.actionContainer.setOnClickListener(DispatchingClickListener(7, optionsHolder, product))
                            } else {
                                loyaltyRoot.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            3 -> {
                val subProductsHolder = holder as? HorizontalListViewHolder
                if (subProductsHolder != null) {
                    subProductsHolder.firstCallback = productClickCallback
                    subProductsHolder.secondCallback = subProductsCallback
                    // Read once per bind; both the display-all click and the list below use this
                    // same reference.
                    val consistedProducts = productDetails.consistedProducts
                    val words = languageWords
                    val binding: SubProductsBinding = subProductsHolder.binding
                    binding.tvTitle.text = words.pages.orders["sub_products"]
                    val displayAll = binding.tvDisplayAll
                    displayAll.text = words.blocks.home["display_all"]
                    // Display all shows above 10 products, so 10 hides it and 11 shows it; a null
                    // list counts as 0.
                    displayAll.visibility = if ((consistedProducts?.size ?: 0) <= 10) View.GONE else View.VISIBLE
                    ViewExtensions.setOnSingleClickListener(displayAll, DispatchLambda(8, subProductsHolder, consistedProducts))
                    val productsAdapter = subProductsHolder.adapter
                    productsAdapter.productClickListener = productClickCallback
                    // A null list submits nothing, leaving the adapter's earlier items in place.
                    if (consistedProducts != null) {
                        if (consistedProducts.size > 10) {
                            // subList is a view of the original list, so it is copied into a new
                            // ArrayList before submitting. With 15 products, the first 10 are
                            // submitted.
                            productsAdapter.submitProducts(ArrayList(consistedProducts.subList(0, 10)), false, false)
                        } else {
                            productsAdapter.submitProducts(consistedProducts, false, false)
                        }
                    }
                }
            }
            4 -> {
                val checkoutHolder = holder as? CheckoutViewHolder
                if (checkoutHolder != null) {
                    checkoutHolder.selectListener = quickCheckoutCallback
                    // Captured so the host can drive this row after binding.
                    quickCheckoutUpdater = checkoutHolder.retryAction
                    val settings = storeSettings
                    val binding: StoreTypeToken = checkoutHolder.binding
                    // The button background is an 8 dp rounded rectangle in the primary colour,
                    // built afresh on each bind.
                    val background = DrawableFactory.createRoundedDrawable(
                        radius = ViewUtils.toPixels(8.0f, DimensionUnit.DP),
                        color = app.util.primaryColor()
                    )
                    val button = binding.btnQuickCheckout
                    button.background = background
                    ViewExtensions.setOnSingleClickListener(button, QuickCheckoutClickHandler(settings, checkoutHolder))
                    val buttonText = binding.tvButtonText
                    buttonText.setTextColor(ViewUtils.getColor(buttonText, R.color.surface_white))
                    // With settings present, a missing value becomes an empty string; with null
                    // settings, each of the three texts is set to null.
                    buttonText.text = if (settings != null) {
                        settings.settingsModel?.store?.storeSettings?.quickCheckoutSettings?.buttonPlaceholder ?: ""
                    } else {
                        null
                    }
                    binding.tvSubtitle.text = if (settings != null) {
                        settings.settingsModel?.store?.storeSettings?.quickCheckoutSettings?.subTitle ?: ""
                    } else {
                        null
                    }
                    binding.tvTitle.text = if (settings != null) {
                        settings.settingsModel?.store?.storeSettings?.quickCheckoutSettings?.title ?: ""
                    } else {
                        null
                    }
                }
            }
            5 -> {
                val bankOffersHolder = holder as? BankOffersViewHolder
                if (bankOffersHolder != null) {
                    // Passes the current words and bank offers on every bind.
                    bankOffersHolder.bindOffers(languageWords, productDetails.bankOffers, true)
                }
            }
            6 -> {
                val offersHolder = holder as? AdapterViewHolder
                if (offersHolder != null) {
                    offersHolder.firstCallback = promotionCallback
                    offersHolder.productItemCallback = productItemCallback
                    offersHolder.productClickCallback = productClickCallback
                    offersHolder.productActionCallback = productActionCallback
                    offersHolder.productListCallback = productListCallback
                    val promotionOffers = productDetails.promotionOffers
                    val offersTracker = tracker
                    val offersAdapter = offersHolder.adapter
                    offersAdapter.onAddToCartClick = offersHolder.productActionCallback
                    // Adapts the list callback to the adapter's two-argument signature, sending
                    // the product id and its availability-notify settings, or a default instance
                    // when the product has none.
                    offersAdapter.onNotifyMeClick = offersHolder.productListCallback?.let { callback -> { product: Product, _: Int -> callback(product.id, product.features?.availabilityNotify ?: Product.AvailabilityNotify()) } }
                    offersAdapter.onProductsClick = offersHolder.productClickCallback
                    // Tag clicks arrive as an Int id plus an ignored second Int. The id is widened
                    // to Long and wrapped in a Tag for the listener, which also holds the tracker.
                    offersAdapter.onTagClick = DispatchLambda(7, offersTracker, offersHolder).let { listener -> { tagId: Int, _: Int -> listener(Tag(id = tagId.toLong())); Unit } }
                    offersAdapter.onLikeClick = offersHolder.productItemCallback
                    val items = offersAdapter.offers
                    // Offers are replaced wholesale: the list is cleared, refilled (empty when
                    // null), redrawn with notifyDataSetChanged, and then loading is turned off.
                    items.clear()
                    items.addAll(promotionOffers ?: ArrayList())
                    offersAdapter.notifyDataSetChanged()
                    offersAdapter.isLoading = false
                }
            }
            7 -> {
                val brandHolder = holder as? BrandLogoViewHolder
                if (brandHolder != null) {
                    brandHolder.onBrandClick = brandCallback
                    val currentBrand = brand
                    // With no brand set, only the click callback is bound and the views keep their
                    // earlier content.
                    if (currentBrand != null) {
                        val description = currentBrand.description
                        val binding: BrandLogoBinding = brandHolder.binding
                        // A null or empty description hides that text view; otherwise it shows.
                        if (description != null && description.length != 0) {
                            binding.tvBrandDescription.text = currentBrand.description
                            binding.tvBrandDescription.visibility = View.VISIBLE
                        } else {
                            binding.tvBrandDescription.visibility = View.GONE
                        }
                        binding.tvBrandName.text = currentBrand.name
                        ImageLoaders.load(binding.ivBrandLogo, currentBrand.logo)
                        binding.root.setOnClickListener(DispatchingClickListener(4, brandHolder, currentBrand))
                    }
                }
            }
            8 -> {
                val giftHolder = holder as? IconButtonViewHolder
                if (giftHolder != null) {
                    // Adapts the no-argument giftCallback to a view-click listener that ignores
                    // the view; a null callback leaves the holder's listener null.
                    giftHolder.listener = giftCallback?.let { callback -> { _: View? -> callback(); Unit } }
                    val words = languageWords
                    val binding: ActionRowBinding = giftHolder.binding
                    binding.tvTitle.text = words.blocks.buyAsGift["gift_the_one_you_love"]
                    binding.tvDescription.text = words.blocks.buyAsGift["gift_the_one_you_love_message"]
                    binding.tvSendAsGift.text = words.blocks.buyAsGift["send_as_a_gift"]
                    // Unlike the loyalty row, which reuses this binding class, this row is made
                    // visible on every bind.
                    binding.root.visibility = View.VISIBLE
                }
            }
            9 -> {
                val ratingHolder = holder as? RatingCommentsViewHolder
                if (ratingHolder != null) {
                    ratingHolder.callback = commentsClickCallback
                    ratingHolder.commentClickCallback = commentClickCallback
                    ratingHolder.commentsCallback = commentsCallback
                    ratingHolder.commentOptionsCallback = commentOptionsCallback
                    // Comments, review summary and flags are read from the adapter at bind time;
                    // the fifth argument is passed as false.
                    ratingHolder.bind(
                        productDetails.comments,
                        productDetails.reviewSummary,
                        showReviewSummary,
                        languageWords,
                        false,
                        commentsState,
                        isCommentingEnabled,
                        isRatingEnabled
                    )
                }
            }
            10 -> {
                // The holder's itemView is the SendCommentCell itself, as onCreateViewHolder
                // builds it, so it is reached by casting itemView.
                val sendCommentCell = holder.itemView as? SendCommentCell
                if (sendCommentCell != null) {
                    sendCommentCell.argOnSendFeedbackClicked = onSendFeedbackClick
                    sendCommentCell.argOnSignClick = onSignClick
                    // true here, while the cell inside the tabbed description passes false.
                    sendCommentCell.setData(true)
                }
            }
            11 -> {
                val similarHolder = holder as? ProductListViewHolder
                if (similarHolder != null) {
                    similarHolder.productItemCallback = productItemCallback
                    similarHolder.productClickCallback = productClickCallback
                    similarHolder.productActionCallback = productActionCallback
                    similarHolder.productListCallback = productListCallback
                    // Captured so the host can push updates into this row after binding.
                    similarProductsUpdater = similarHolder.similarProductsUpdater
                    val relatedProducts = productDetails.relatedProducts
                    val words = languageWords
                    similarHolder.binding.tvTitle.text =
                        words.pages.products["similar_products"] as CharSequence?
                    val productsAdapter = similarHolder.adapter
                    productsAdapter.onLikeClick = similarHolder.productItemCallback
                    productsAdapter.onNotifyMeClick = similarHolder.productListCallback
                    productsAdapter.onAddToCartClick = similarHolder.productActionCallback
                    productsAdapter.onImageClick = similarHolder.productClickCallback
                    // The first argument 1 is passed as it stands; a null related list submits an
                    // empty list.
                    productsAdapter.submitProducts(1, relatedProducts ?: ArrayList())
                }
            }
            else -> {
            }
        }
    }

    /**
     * Creates the holder for a view type, which is a SectionType ordinal. The header and
     * description types also branch on the current style, which must match the style seen at bind
     * time. An out-of-range viewType fails at the entries lookup with an index error before the
     * when runs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (SectionType.entries[viewType].ordinal) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                // One holder class per style: the two named designs get their own header layouts,
                // and every other style gets the compact header.
                holder = when (AppConfigHolder.productDetailsStyle.type) {
                    ComponentsStyle.ProductDetailsType.DefaultDesign ->
                        ProductListHolder(ProductHeaderBinding.inflate(inflater, parent, false))
                    ComponentsStyle.ProductDetailsType.NewDesign ->
                        ProductViewHolder(ProductHeaderBinding2.inflate(inflater, parent, false))
                    else ->
                        ProductOptionViewHolder(CompactHeaderBinding.inflate(inflater, parent, false))
                }
            }
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                // The gift row in the case for 8 inflates this same binding class into a different
                // holder.
                holder = GiftOptionViewHolder(ActionRowBinding.inflate(inflater))
            }
            2 -> {
                val inflater = LayoutInflater.from(parent.context)
                holder = when (AppConfigHolder.productDetailsStyle.type) {
                    ComponentsStyle.ProductDetailsType.DefaultDesign ->
                        ProductDetailsViewHolder(ProductDetailsSimpleBinding.inflate(inflater, parent, false), descriptionExpanded)
                    ComponentsStyle.ProductDetailsType.NewDesign ->
                        ProductDetailsViewHolder2(ProductDetailsBinding2.inflate(inflater, parent, false), descriptionExpanded, showTabs)
                    else ->
                        ProductOptionsViewHolder(ProductDetailsBinding.inflate(inflater, parent, false))
                }
            }
            3 -> {
                val inflater = LayoutInflater.from(parent.context)
                holder = HorizontalListViewHolder(SubProductsBinding.inflate(inflater, parent, false))
            }
            4 -> {
                val inflater = LayoutInflater.from(parent.context)
                holder = CheckoutViewHolder(StoreTypeToken.inflate(inflater))
            }
            5 -> {
                val inflater = LayoutInflater.from(parent.context)
                // The second constructor argument is false here, while the bank offers bind passes
                // true to bindOffers.
                holder = BankOffersViewHolder(ProductListResponseType.inflate(inflater), false)
            }
            6 -> {
                val inflater = LayoutInflater.from(parent.context)
                holder = AdapterViewHolder(AdapterBinding.inflate(inflater))
            }
            7 -> {
                val inflater = LayoutInflater.from(parent.context)
                holder = BrandLogoViewHolder(BrandLogoBinding.inflate(inflater))
            }
            8 -> {
                val inflater = LayoutInflater.from(parent.context)
                holder = IconButtonViewHolder(ActionRowBinding.inflate(inflater))
            }
            9 -> {
                val inflater = LayoutInflater.from(parent.context)
                holder = RatingCommentsViewHolder(RatingCommentsBinding.inflate(inflater, parent, false))
            }
            10 -> {
                // Built in code rather than inflated. EmptyViewHolder only wraps it, and binding
                // reaches it through itemView.
                val sendCommentCell = SendCommentCell(parent.context, null)
                holder = EmptyViewHolder(sendCommentCell)
            }
            11 -> {
                val inflater = LayoutInflater.from(parent.context)
                holder = ProductListViewHolder(ProductListBinding.inflate(inflater))
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Every case assigns the holder or throws, so the value returned here is always set.
        return holder
    }

    // app/pageinfo/DecodeDispatchLambda.kt (case 10) runs it, when set, to refresh the image slider.
    var sliderAdapter: (() -> Unit)? = null
}
