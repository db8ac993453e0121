/*
 * Builds one product card for a list: the constructor picks a layout and image height from the
 * global product-cell style, and setData fills that layout from a Product on each bind. setData
 * runs in a fixed order: general styling first, then, only for a non-null product, like state,
 * action button, calories badge, prices, promotion badge and titles, images, and the out-of-stock
 * state. Whether the card shows an image carousel or a single image is decided once from the
 * style's image size. That choice is cached in booleanFlagLazy and read throughout. Clicks are not
 * handled here; they are passed out through the arg* callback fields, which the owner must set.
 */
package app.productcell

import adapters.ProductImageAdapter
import app.analytics.AnalyticsTracker
import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.store.viewholders.BaseCustomView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.imageview.ShapeableImageView
import com.like.LikeButton
import com.like.OnLikeListener
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.views.CornerRibbonView
import com.elmerio.views.pagerIndicator.PagerIndicator
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView
import com.elmerio.views.widgets.ElmerioTextWithIconView
import dagger.hilt.android.AndroidEntryPoint
import app.config.CurrencyRateManager
import app.config.LikedProductsDataStore
import app.config.PreferencesRepository
import icons.IconFontType
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.AppConfigHolder
import utils.CommonUtils
import app.util.DimensionUnit
import app.util.DrawableFactory as DrawableUtils
import utils.ImageViewUtils
import app.util.LayoutSize
import app.util.StoreSettingsReader
import utils.TextViewUtils
import app.util.ViewUtils
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import androidx.core.content.res.ResourcesCompat

@AndroidEntryPoint
class ProductCardView(context: Context, fillWidth: Boolean) : Hilt_ProductCardView(context, 11) {

    /**
     * The scope runs on the main thread, so launched jobs can write to views directly. Because of
     * the SupervisorJob, one failed job does not cancel the scope, and later binds can still
     * launch new jobs.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Holds the liked-state lookup for the current product, so the next bind can cancel it before
     * starting its own.
     */
    private var likedStateJob: Job? = null
    /**
     * The lookup is deferred until the first price is formatted, and the symbol is then kept for
     * the life of the view, so later currency changes are not picked up by this card.
     */
    private val userCurrencySymbol: String by lazy {
        currencyDataStore.userCurrencySymbol
    }

    /**
     * One adapter per card, reused across binds; setupRvImages only swaps its images and click
     * handler.
     */
    private val imagesAdapter: ProductImageAdapter = ProductImageAdapter()
    /**
     * True only when the cell image size is Normal. It is evaluated on first access and never
     * re-read, so every later decision on this card uses the same answer.
     */
    private val booleanFlagLazy = lazy {
        AppConfigHolder.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.Normal
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this inflate must
     * stay above the view lookups declared below, or they would search an empty view.
     */
    init {
        when (AppConfigHolder.productCellStyle.buttonType) {
            ComponentsStyle.ProductCellButtonType.ButtonCorner -> View.inflate(context, R.layout.item_product_with_button_corner, this)
            ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed ->
                View.inflate(context, R.layout.item_product_with_button_fully_detailed, this)
            else -> View.inflate(context, R.layout.item_product_with_button_bottom, this)
        }
        // For the Normal size, the guideline keeps its layout value and the height dimension is
        // _120sdp. Large moves the guideline to 60% and uses _100sdp; Small moves it to 55% and
        // uses _85sdp. The apply/let chain runs the guideline change and then yields only the
        // dimension id.
        val imageHeight = when (AppConfigHolder.productCellStyle.imageSize) {
            ComponentsStyle.ProductCellImageSize.Normal -> R.dimen._120sdp
            // The guideline must exist in every inflated layout for Large and Small, because the
            // cast on a missing view throws.
            ComponentsStyle.ProductCellImageSize.Large -> (findViewById<View>(R.id.imageGuideline) as Guideline).apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply { guidePercent = 0.6f }
            }.let { R.dimen._100sdp }
            ComponentsStyle.ProductCellImageSize.Small -> (findViewById<View>(R.id.imageGuideline) as Guideline).apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply { guidePercent = 0.55f }
            }.let { R.dimen._85sdp }
        }
        // LayoutSize.FILL is passed when fillWidth is false and LayoutSize.NONE when it is true,
        // followed by the _110sdp size and the image height chosen above.
        layoutParams = ViewUtils.createLayoutParams(
            if (!fillWidth) LayoutSize.FILL else LayoutSize.NONE,
            LayoutSize.NONE,
            resources.getDimension(R.dimen._110sdp).toInt(),
            resources.getDimension(imageHeight).toInt()
        )
    }

    /**
     * requireViewById throws if the id is absent, so these three views must exist in all three
     * layouts. The views looked up with findViewById below may be missing and are used through
     * null checks.
     */
    private val tvPrice: ElmerioTextView = requireViewById(R.id.tvPrice)
    private val tvPreviousPrice: ElmerioTextView = requireViewById(R.id.tvPreviousPrice)
    private val tvMainTitle: ElmerioTextView = requireViewById(R.id.tvMainTitle)
    private val tvSubTitle: ElmerioTextView? = findViewById(R.id.tvSubTitle)
    private val tvBadge: ElmerioTextView? = findViewById(R.id.tvBadge)
    private val ribbonView: CornerRibbonView? = findViewById(R.id.ribbonView)
    private val tvOutOfStock: ElmerioTextView? = findViewById(R.id.tvOutOfStock)
    private val tvStartingPrice: ElmerioTextView? = findViewById(R.id.tvStartingPrice)
    private val tvDiscount: ElmerioTextView? = findViewById(R.id.tvDiscount)
    private val tvRating: ElmerioTextView? = findViewById(R.id.tvRating)

    private val iconRating: ElmerioIcons? = findViewById(R.id.iconRating)
    private val notifyIcon: ElmerioIcons? = findViewById(R.id.notifyIcon)
    private val buttonIcon: ElmerioIcons? = findViewById(R.id.buttonIcon)

    private val productImage: ShapeableImageView? = findViewById(R.id.productImage)
    internal val btnLike: LikeButton? = findViewById(R.id.btnLike)
    internal val btnLikeAlt: LikeButton? = findViewById(R.id.btnLikeAlt)

    private val layoutButton: ConstraintLayout? = findViewById(R.id.layoutButton)
    private val layoutPrice: ConstraintLayout? = findViewById(R.id.layoutPrice)
    private val layoutBadge: ConstraintLayout? = findViewById(R.id.layoutBadge)
    private val frameRibbon: FrameLayout? = findViewById(R.id.frameRibbon)

    private val flexTags: FlexboxLayout? = findViewById(R.id.flexTags)
    private val rvImages: RecyclerView? = findViewById(R.id.rvImages)
    private val pagerIndicator: PagerIndicator? = findViewById(R.id.pagerIndicator)
    private val badgeCalories: ElmerioTextWithIconView? = findViewById(R.id.badgeCalories)
    private val guideline: Guideline? = findViewById(R.id.guideline)

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var userDataStore: PreferencesRepository

    @Inject
    lateinit var likedProductsDataStore: LikedProductsDataStore

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var currencyDataStore: CurrencyRateManager

    @Inject
    lateinit var analyticsEvents: AnalyticsTracker

    /**
     * Decides between the carousel (rvImages, btnLikeAlt, rating, pager indicator) and the single
     * image (productImage, btnLike) throughout setData.
     */
    fun isImageListEnabled() = booleanFlagLazy.value

    /**
     * A null product only gets the styling part; every data-bound view then keeps whatever the
     * previous bind left in it.
     */
    internal fun setData(product: Product?) {
        // Outlined rounded background for the price area: a 1dp line in the product-cell color and
        // an 8dp radius.
        layoutPrice?.background = DrawableUtils.createDrawable(ViewUtils.dpToPx(1f),
            ContextCompat.getColor(context, R.color.colorProductCell), ViewUtils.toPixels(8f, DimensionUnit.DP))

        // This 8dp radius is shared by the card background, the image corners and the action
        // button shapes, so they stay visually aligned.
        val actionBtnRadius = ViewUtils.toPixels(8f, DimensionUnit.DP)
        background = DrawableUtils.createDrawable(cornerRadius = actionBtnRadius,
            bgColor = ViewUtils.getColor(this, R.color.colorWhite))

        // Striking the old price
        tvPreviousPrice.paintFlags = tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The image gets rounded corners from the same radius as the card, so its corners match
        // the card's rounded edge.
        productImage?.let { ImageViewUtils.setCornerRadii(it, actionBtnRadius, actionBtnRadius) }

        tvStartingPrice?.setTextColor(app.util.primaryColor())
        tvStartingPrice?.text = (languageWords.pages.products)["starting_price"]

        // One drawable filled with the global background color. Its corner shape depends on where
        // the button sits: only the end corners for ButtonCorner, all four for the fully detailed
        // types, and the bottom ones for ButtonBottom.
        val background = DrawableUtils.createDrawable(bgColor = AppConfigHolder.backgroundColor)
        when (AppConfigHolder.productCellStyle.buttonType) {
            ComponentsStyle.ProductCellButtonType.ButtonCorner -> background.cornerRadii = ViewUtils.cornerRadiiOf(
                topEnd = actionBtnRadius, bottomEnd = actionBtnRadius
            )
            // Only this style adds 8dp padding on the start, end and bottom of the button
            // container before rounding all four corners.
            ComponentsStyle.ProductCellButtonType.ButtonFullyDetailedCheck -> {
                layoutButton?.setPadding(ViewUtils.dpToPx(8f), 0, ViewUtils.dpToPx(8f), ViewUtils.dpToPx(8f))
                background.cornerRadii = ViewUtils.cornerRadii(actionBtnRadius, actionBtnRadius, actionBtnRadius, actionBtnRadius)
                buttonIcon?.let { TextViewUtils.setNormalFont(it) }
            }
            ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed -> {
                background.cornerRadii = ViewUtils.cornerRadii(actionBtnRadius, actionBtnRadius, actionBtnRadius, actionBtnRadius)
                buttonIcon?.let { TextViewUtils.setNormalFont(it) }
            }
            ComponentsStyle.ProductCellButtonType.ButtonBottom -> {
                background.cornerRadii = ViewUtils.cornerRadiiOf(
                    bottomEnd = actionBtnRadius, bottomStart = actionBtnRadius
                )
                // Normal Font
                buttonIcon?.let { TextViewUtils.setNormalFont(it) }
            }
            else -> {}
        }
        // Any other button type falls through with an unrounded drawable, which is still applied
        // here.
        buttonIcon?.background = background
        // For Small images the price block is placed under the tag row, so both views must exist
        // in the layout used with Small, or the !! throws.
        if (AppConfigHolder.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.Small)
            ViewUtils.alignBelow(layoutPrice!!, flexTags!!.id, 0f, 0)
        /*
        * Views components with data
        * */
        product?.let { product ->
            // Like buttons
            if (isImageListEnabled()) {
                // In carousel mode the alternate like button gets a 1.5dp outline in the primary
                // color, and both heart drawables are tinted with the primary color via SRC_IN.
                // The single-image branch uses a plain white background and colorPrimary instead.
                btnLikeAlt?.background = DrawableUtils.createDrawable(ViewUtils.dpToPx(1.5f), app.util.primaryColor(),
                    ViewUtils.toPixels(8f, DimensionUnit.DP), ViewUtils.getColor(this, R.color.colorWhite))
                btnLikeAlt?.setLikeDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_menu_heart, context.theme)?.apply {
                    setColorFilter(app.util.primaryColor(), PorterDuff.Mode.SRC_IN)
                })
                btnLikeAlt?.setUnlikeDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_heart, context.theme)?.apply {
                    setColorFilter(app.util.primaryColor(), PorterDuff.Mode.SRC_IN)
                })
                // Cancelling first matters because the view is recycled: a slow lookup for the
                // previous product could otherwise finish later and overwrite the liked state of
                // the current one.
                likedStateJob?.cancel()
                // first() takes a single value, so the button reflects the stored state at bind
                // time and does not follow later changes in the store.
                likedStateJob = coroutineScope.launch {
                    val isLiked = likedProductsDataStore.isProductLiked(product.id).first()
                    btnLikeAlt?.isLiked = isLiked
                }
                // The listener only reports the product id and the new state; persisting the like
                // is up to whoever set argOnBtnLikeClick. With no callback the toggle changes only
                // visually.
                btnLikeAlt?.setOnLikeListener(object : OnLikeListener {

                    override fun liked(likeButton: LikeButton?) {
                        argOnBtnLikeClick?.invoke(product.id, true)
                    }

                    override fun unLiked(likeButton: LikeButton?) {
                        argOnBtnLikeClick?.invoke(product.id, false)
                    }
                })
            } else {
                // Same steps as the carousel branch, but applied to btnLike with a white 8dp
                // background and colorPrimary tint.
                btnLike?.background = DrawableUtils.createDrawable(cornerRadius = ViewUtils.toPixels(8f, DimensionUnit.DP),
                    bgColor = ViewUtils.getColor(this, R.color.colorWhite))
                btnLike?.setLikeDrawable(
                    ResourcesCompat.getDrawable(context.resources, R.drawable.ic_menu_heart, context.theme)?.apply {
                        setColorFilter(ViewUtils.getColor(this@ProductCardView, R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
                    }
                )
                btnLike?.setUnlikeDrawable(
                    ResourcesCompat.getDrawable(context.resources, R.drawable.ic_heart, context.theme)?.apply {
                        setColorFilter(ViewUtils.getColor(this@ProductCardView, R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
                    }
                )
                likedStateJob?.cancel()
                likedStateJob = coroutineScope.launch {
                    val isLiked = likedProductsDataStore.isProductLiked(product.id).first()
                    btnLike?.isLiked = isLiked
                }
                btnLike?.setOnLikeListener(object : OnLikeListener {
                    override fun liked(likeButton: LikeButton?) {
                        argOnBtnLikeClick?.invoke(product.id, true)
                    }

                    override fun unLiked(likeButton: LikeButton?) {
                        argOnBtnLikeClick?.invoke(product.id, false)
                    }
                })
            }

            // The glyph strings below need this icon font to render as icons.
            buttonIcon?.setIconFontType(IconFontType.REMIX_ICONS)
            // Button type
            buttonIcon?.text = if (product.type == "booking") {
                // The corner style has room only for the glyph. The other styles append the
                // localized label, taken from the cart words under "book_now" for booking products
                // and "add_to_cart" otherwise.
                if (AppConfigHolder.productCellStyle.buttonType == ComponentsStyle.ProductCellButtonType.ButtonCorner)
                    "\ueb27" else "\ueb27  " + (languageWords.pages.cart)["book_now"]
            } else {
                if (AppConfigHolder.productCellStyle.buttonType == ComponentsStyle.ProductCellButtonType.ButtonCorner)
                    "\uf116" else "\uf116 " + (languageWords.pages.cart)["add_to_cart"]
            }
            buttonIcon?.let {
                // Booking products open through argOnImageClick with the whole product; others go
                // to argOnAddToCartClick with the id and the sku, or an empty string when the sku
                // is null. An unset callback makes the tap do nothing.
                CommonUtils.setOnSingleClickListener(it) {
                    if (product.type == "booking")
                        argOnImageClick?.let { it(product)
                        } else argOnAddToCartClick?.let { it(
                            product.id, product.sku.orEmpty()) }
                }
            }

            // Calories badge
            if ((product.calories ?: 0.0) >= 1.0) {
                // Shown only when calories are at least 1.0, with null counted as 0. For example,
                // 0.4 leaves the badge INVISIBLE, which keeps its space in the layout.
                badgeCalories?.let {
                    it.setIconFontType(IconFontType.REMIX_ICONS)
                    it.visibility = View.VISIBLE
                    it.setTitleColor(ViewUtils.parseColor(AppConfigHolder.productCellStyle.badgeTitleBackgroundColor))
                    it.setIcon("\uED33")
                    it.setIconColor(ViewUtils.parseColor(AppConfigHolder.productCellStyle.badgeTitleBackgroundColor))
                    // toInt truncates, so 250.9 is shown as 250. The text format depends on style
                    // settings; see setCorrectCaloriesText.
                    product.calories?.let { setCorrectCaloriesText(it.toInt()) }
                    // The Ribbon badge type gets a fully rounded white pill of 180dp radius. Every
                    // other type gets a white shape with 8dp passed to cornerRadii in the first
                    // and third positions and 0 in the others.
                    if (AppConfigHolder.productCellStyle.badgeType == ComponentsStyle.ProductCellBadgeType.Ribbon) {
                        it.background = DrawableUtils.createDrawable(
                            cornerRadius = ViewUtils.toPixels(
                                180f,
                                DimensionUnit.DP
                            ),
                            bgColor = ViewUtils.getColor(it, R.color.colorWhite)
                        )
                    } else {
                        // A new drawable is built here rather than reused, so the radii set on it
                        // do not affect any other view.
                        val drawable = DrawableUtils.createDrawable(bgColor = ViewUtils.getColor(it, R.color.colorWhite))
                        val radius = ViewUtils.toPixels(8f, DimensionUnit.DP)
                        drawable.cornerRadii = ViewUtils.cornerRadii(radius, 0f, radius, 0f)
                        it.background = drawable
                    }
                }
            } else badgeCalories?.visibility = View.INVISIBLE

            // Set constraint align for View of Calories Badge
            if (AppConfigHolder.productCellStyle.badgePlacement == ComponentsStyle.BadgePlacement.Top) {
                // The calories badge is constrained inside layoutPrice to the carousel when it is
                // enabled and to the single image otherwise, so that view must exist for the
                // current mode. The margin for Top placement is 35dp when the pager indicator is
                // visible in carousel mode, else 16dp; other placements use 13dp.
                ViewUtils.connectConstraint(layoutPrice!!, badgeCalories!!.id, if (isImageListEnabled()) rvImages!!.id else productImage!!.id, 4,
                    4, ViewUtils.dpToPx(if (pagerIndicator?.visibility == View.VISIBLE && isImageListEnabled()) 35f else 16f))
            } else {
                ViewUtils.connectConstraint(layoutPrice!!, badgeCalories!!.id, if (isImageListEnabled()) rvImages!!.id else productImage!!.id, 3,
                    3, ViewUtils.dpToPx(13f))
            }
            // A second constraint on the badge with zero margin, again against the same image
            // view.
            ViewUtils.connectConstraint(layoutPrice!!, badgeCalories!!.id, if (isImageListEnabled()) rvImages!!.id else productImage!!.id, 6, 6, 0)

            // Set constraint align for View of Calories Badge - Ribbon
            if (AppConfigHolder.productCellStyle.badgeType == ComponentsStyle.ProductCellBadgeType.Ribbon)
                // For ribbon badges one more constraint is added against the same image view, with
                // zero margin.
                ViewUtils.connectConstraint(layoutPrice!!, badgeCalories!!.id, if (isImageListEnabled()) rvImages!!.id else productImage!!.id, 7, 7, 0)
            /*
             Price
            * */
            val removeCurrency = settingsManager.isQuickCheckoutEmailRequired()
            // removeCurrency is only consulted in the last case below, to show "-" for a zero
            // regular price.
            if (product.startingPrice != null) {
                // Worked case: a starting price with hasSpecialPrice true shows the regular price
                // struck through, the sale price as the main price, and the localized
                // starting-price label. Without a special price, the starting price itself is
                // shown.
                if (product.hasSpecialPrice == true) {
                    tvPreviousPrice.visibility = View.VISIBLE
                    tvPreviousPrice.text = product.regularPrice?.formatPrice(currencySymbol = userCurrencySymbol)
                } else if (isImageListEnabled()) {
                    tvPreviousPrice.visibility = View.INVISIBLE
                } else {
                    tvPreviousPrice.visibility = View.GONE
                }
                tvStartingPrice?.visibility = View.VISIBLE
                // The cell shows the sale price, not the starting price, whenever hasSpecialPrice
                // is true.
                tvPrice.text = if (product.hasSpecialPrice == true) product.salePrice?.formatPrice(currencySymbol = userCurrencySymbol).toString() else
                    product.startingPrice?.formatPrice(currencySymbol = userCurrencySymbol).toString()
            } else {
                // Without a starting price the label is removed (GONE), and the cell shows either
                // sale plus struck regular price, or just the regular price.
                tvStartingPrice?.visibility = View.GONE
                if (product.hasSpecialPrice == true) {
                    tvPreviousPrice.visibility = View.VISIBLE
                    tvPrice.text = product.salePrice?.formatPrice(currencySymbol = userCurrencySymbol)
                    tvPreviousPrice.text = product.regularPrice?.formatPrice(currencySymbol = userCurrencySymbol)
                } else {
                    // In carousel mode the hidden old price stays INVISIBLE so rows keep the same
                    // height. In single-image mode it is GONE and the space collapses.
                    if (isImageListEnabled()) tvPreviousPrice.visibility = View.INVISIBLE else
                        tvPreviousPrice.visibility = View.GONE
                    // Only an amount of exactly 0.0 with that setting on gives "-". A null regular
                    // price instead leaves the text null.
                    tvPrice.text = if (product.regularPrice?.amount == 0.0 && removeCurrency) "-" else product.regularPrice?.formatPrice(currencySymbol = userCurrencySymbol)
                }
            }
            // The color and price font are applied on every bind, whichever branch set the text.
            tvPrice.setTextColor(app.util.primaryColor())
            TextViewUtils.applyPriceFont(tvPrice, context)
            TextViewUtils.applyPriceFont(tvPreviousPrice, context)

            // Badge
            val isAvailable = product.isAvailable == true || product.isAvailableForProductDetails == true
            // A product counts as available when either availability flag is true; null counts as
            // false.
            val promotion = product.promotion
            // Unavailable products never show a promotion badge or subtitle, even when a promotion
            // exists.
            if (!isAvailable) {
                tvBadge?.visibility = View.GONE
                ribbonView?.visibility = View.GONE

                setTitles(product.name, null)
            } else if (promotion != null) {
                // A promotion with a null or empty title hides both badge views, but its subTitle
                // is still used as the card's subtitle.
                val title = promotion.title
                // The first when places the badge container by badge type, and the second styles
                // and fills it. Both read the same badgeType, so a new type needs a branch in
                // each.
                if (!title.isNullOrEmpty()) {
                    when(AppConfigHolder.productCellStyle.badgeType)
                    {
                        // Corner and Image share placement. Top puts the badge 14dp from the top;
                        // otherwise it sits 35dp from the bottom when the pager indicator is
                        // visible in carousel mode, else 16dp. In both cases it is pushed to the
                        // start edge with an 8dp end margin.
                        ComponentsStyle.ProductCellBadgeType.Corner,
                        ComponentsStyle.ProductCellBadgeType.Image -> {
                            (tvBadge?.layoutParams as FrameLayout.LayoutParams).let { params->
                                if (AppConfigHolder.productCellStyle.badgePlacement == ComponentsStyle.BadgePlacement.Top) {
                                    params.topMargin = ViewUtils.dpToPx(14f)
                                    params.gravity = Gravity.TOP
                                } else {
                                    params.bottomMargin = ViewUtils.dpToPx(if (pagerIndicator?.visibility == View.VISIBLE && isImageListEnabled()) 35f else 16f)
                                    params.gravity = Gravity.BOTTOM
                                }
                                params.marginEnd = ViewUtils.dpToPx(8f)
                                // START is OR-ed into the vertical gravity set just above, so the
                                // vertical part is kept.
                                params.gravity = params.gravity or Gravity.START
                                tvBadge?.layoutParams = params
                            }
                            frameRibbon?.let {
                                // layoutBadge must exist whenever frameRibbon does, because the !!
                                // throws otherwise.
                                ViewUtils.connectConstraint(layoutBadge!!, it.id, 0, 6, 6, 0)
                            }
                        }
                        // The ribbon only changes its gravity on the params object to top or
                        // bottom plus start, with no margins.
                        ComponentsStyle.ProductCellBadgeType.Ribbon -> {
                            (ribbonView?.layoutParams as FrameLayout.LayoutParams).let { params->
                                params.gravity = (if (AppConfigHolder.productCellStyle.badgePlacement
                                    == ComponentsStyle.BadgePlacement.Top) Gravity.TOP else Gravity.BOTTOM) or Gravity.START
                            }
                            frameRibbon?.let {
                                ViewUtils.connectConstraint(layoutBadge!!, it.id, 0, 6, 6, 0)
                            }
                        }
                        // The Flat badge gets 8dp margins on both sides and is centered
                        // horizontally. Its vertical margin follows the same 14dp top, or
                        // 35dp/16dp bottom, rule as Corner.
                        ComponentsStyle.ProductCellBadgeType.Flat -> {
                            (tvBadge?.layoutParams as FrameLayout.LayoutParams).let { params->
                                if (AppConfigHolder.productCellStyle.badgePlacement == ComponentsStyle.BadgePlacement.Top) {
                                    params.topMargin = ViewUtils.dpToPx(14f)
                                    params.gravity = Gravity.TOP
                                } else {
                                    params.bottomMargin = ViewUtils.dpToPx(if (pagerIndicator?.visibility == View.VISIBLE && isImageListEnabled()) 35f else 16f)
                                    params.gravity = Gravity.BOTTOM
                                }
                                val margin = ViewUtils.dpToPx(8f)
                                params.marginEnd = margin
                                params.marginStart = margin
                                params.gravity = params.gravity or Gravity.CENTER
                                tvBadge?.layoutParams = params
                            }
                            frameRibbon?.let {
                                // With a single image, a visible favorite button and Top
                                // placement, the badge frame is constrained to the guideline,
                                // presumably clearing the like button. Otherwise it is constrained
                                // on both sides.
                                if (!isImageListEnabled() && AppConfigHolder.productCellStyle.showFavoriteButton && AppConfigHolder.productCellStyle
                                        .badgePlacement == ComponentsStyle.BadgePlacement.Top)
                                    ViewUtils.connectConstraint(layoutBadge!!, it.id, guideline!!.id, 6, 7, 0)
                                else {
                                    ViewUtils.connectConstraint(layoutBadge!!, it.id, 0, 6, 6, 0)
                                    ViewUtils.connectConstraint(layoutBadge!!, it.id, 0, 7, 7, 0)
                                }
                            }
                        }
                    }
                    // Styling pass. Corner and Flat fill tvBadge with a colored shape, Ribbon
                    // delegates to CornerRibbonView, and Image uses a tinted bitmap background
                    // chosen by language.
                    when(AppConfigHolder.productCellStyle.badgeType)
                    {
                        // Corner badge: the badge background color with 8dp passed to cornerRadii
                        // in the first and third positions and 0 in the others.
                        ComponentsStyle.ProductCellBadgeType.Corner -> {
                            tvBadge?.apply {
                                val badgeDrawable = DrawableUtils.createDrawable(bgColor = AppConfigHolder.badgeBackgroundColor)
                                val dp8 = ViewUtils.toPixels(8f, DimensionUnit.DP)
                                badgeDrawable.cornerRadii = ViewUtils.cornerRadii(dp8, 0f, dp8, 0f)
                                this.background = badgeDrawable
                                this.visibility = View.VISIBLE
                                text = CommonUtils.toSpannedString(title)
                                setTextColor(ViewUtils.parseColor(AppConfigHolder.productCellStyle.badgeTitleColor))
                            }
                        }
                        ComponentsStyle.ProductCellBadgeType.Ribbon -> {
                            ribbonView?.visibility = View.VISIBLE
                            // The ribbon's third argument is true only when the default locale
                            // language is "ar".
                            ribbonView?.let { CornerRibbonView.setupRibbon(it, title, Locale.getDefault().language == "ar", false) }
                        }
                        ComponentsStyle.ProductCellBadgeType.Flat -> {
                            tvBadge?.apply {
                                this.background = DrawableUtils.createDrawable(cornerRadius = ViewUtils.toPixels(8f, DimensionUnit.DP),
                                    bgColor = AppConfigHolder.badgeBackgroundColor)
                                visibility = View.VISIBLE
                                text = CommonUtils.toSpannedString(title)
                                setTextColor(ViewUtils.parseColor(AppConfigHolder.productCellStyle.badgeTitleColor))
                            }
                        }
                        ComponentsStyle.ProductCellBadgeType.Image -> {
                            tvBadge?.apply {
                                // The Arabic check chooses between two background drawables.
                                // SRC_IN then recolors the chosen one entirely with the configured
                                // badge color.
                                val id = if (CommonUtils.isArabicLanguage())
                                    R.drawable.img_badge_with_triangle_arabic_background
                                else R.drawable.img_badge_with_triangle_background
                                this.background = ResourcesCompat.getDrawable(context.resources, id, context.theme)
                                    ?.apply {
                                        setColorFilter(AppConfigHolder.badgeBackgroundColor, PorterDuff.Mode.SRC_IN)
                                    }
                                visibility = View.VISIBLE
                                // 12dp of horizontal padding is added here, so the title does not
                                // run into the edges of the background image.
                                ViewUtils.setHorizontalPadding(this, ViewUtils.dpToPx(12f))
                                text = CommonUtils.toSpannedString(title)
                                setTextColor(ViewUtils.parseColor(AppConfigHolder.productCellStyle.badgeTitleColor))
                            }
                        }
                    }
                } else {
                    // Both badge views are hidden because either may have been shown for the
                    // previous product.
                    tvBadge?.visibility = View.GONE
                    ribbonView?.visibility = View.GONE
                }

                // The subtitle comes from the promotion even when its title was empty and no badge
                // is shown.
                setTitles(product.name, promotion.subTitle)
            } else {
                tvBadge?.visibility = View.GONE
                ribbonView?.visibility = View.GONE
                setTitles(product.name, null)
            }
            // Rating, discount, favorite button and images are handled separately for the carousel
            // and single-image modes. Only carousel mode shows a rating and the pager.
            if (isImageListEnabled()) {
                // With no rating object at all, the rating views are left as the previous bind set
                // them. A rate of exactly 0 hides both the text and the icon.
                product.rating?.let { productRating ->
                    productRating.rate?.let { rating ->
                        tvRating?.visibility = if (rating == 0f) View.GONE else View.VISIBLE
                        iconRating?.visibility = if (rating == 0f) View.GONE else View.VISIBLE
                        // Locale.ENGLISH keeps Western digits and a dot separator whatever the
                        // device locale, so 4.5 is shown as "4.50".
                        tvRating?.text = String.format(Locale.ENGLISH, "%.2f", rating)
                    } ?: run { tvRating?.visibility = View.GONE }
                }

                // discountPercent is a string. An empty string hides the view, and a null value
                // hides it through the run block.
                product.discountPercent?.let { discount ->
                    tvDiscount?.background = DrawableUtils.createDrawable(
                        cornerRadius = ViewUtils.toPixels(
                            8f,
                            DimensionUnit.DP
                        ),
                        bgColor = ViewUtils.getColor(this, R.color.colorRedDiscount)
                    )
                    tvDiscount?.visibility = if (discount.isNotEmpty()) View.VISIBLE else View.GONE
                    // The minus sign goes after the value in Arabic and before it otherwise, so
                    // "20%" becomes "20%-" or "-20%".
                    tvDiscount?.text = if (CommonUtils.isArabicLanguage()) "$discount-" else "-$discount"
                } ?: run { tvDiscount?.visibility = View.GONE }

                // When favorites are hidden, resetIconMargins removes the end margins of the
                // action and notify icons. That method acts only in carousel mode, which is always
                // the case in this branch.
                if (AppConfigHolder.productCellStyle.showFavoriteButton) {
                    btnLikeAlt?.visibility = View.VISIBLE
                } else resetIconMargins()
                // The pager indicator appears only for two or more images. With 3 images,
                // updateIndicator receives the carousel and the count 3.
                if ((product.images?.size ?: 0) > 1) {
                    pagerIndicator?.updateIndicator(rvImages, product.images?.size ?: 0, false)
                    pagerIndicator?.visibility = View.VISIBLE
                } else {
                    pagerIndicator?.visibility = View.GONE
                }
                // This runs on every carousel bind, even for a single image, so the adapter always
                // holds the current product's images.
                setupRvImages(product)
            } else {
                if (AppConfigHolder.productCellStyle.showFavoriteButton) {
                    btnLike?.visibility = View.VISIBLE
                } else resetIconMargins()
                // Without a thumbnail, no load is started for the image view in this call.
                product.thumbnail?.let {
                    productImage?.let { view -> ImageViewUtils.loadImage(
                        view, it) }
                }
                product.discountPercent?.let { discount ->
                    tvDiscount?.background = DrawableUtils.createDrawable(
                        cornerRadius = ViewUtils.toPixels(8f, DimensionUnit.DP),
                        bgColor = ViewUtils.getColor(this, R.color.colorRedDiscount)
                    )
                    tvDiscount?.visibility = if (discount.isNotEmpty()) View.VISIBLE else View.GONE
                    tvDiscount?.text = if (CommonUtils.isArabicLanguage()) "$discount-" else "-$discount"
                } ?: run { tvDiscount?.visibility = View.GONE }

            }
            // This negates the isAvailable check above, so exactly one of the two branches runs.
            // The else branch undoes everything this branch changes, which matters for recycled
            // cards.
            if (product.isAvailable != true && product.isAvailableForProductDetails != true) {
                buttonIcon?.visibility = View.INVISIBLE
                tvOutOfStock?.text = (languageWords.pages.products)["out_of_stock"]
                tvOutOfStock?.visibility = View.VISIBLE
                tvOutOfStock?.background = DrawableUtils.createDrawable(
                    cornerRadius = ViewUtils.toPixels(4f, DimensionUnit.DP),
                    bgColor = ViewUtils.getColor(tvOutOfStock!!, R.color.colorItemBackground)
                )

                // The notify button takes the place of the hidden action button and gets the same
                // corner shape per button type. Its 1.5dp stroke and its fill use the same 30%
                // black color, and its text is red.
                notifyIcon?.let {
                    val style = AppConfigHolder.productCellStyle.buttonType
                    val notifyMe = product.features?.availabilityNotify
                    val radius = ViewUtils.toPixels(8f, DimensionUnit.DP)
                    val textColor = ViewUtils.getColor(this, R.color.colorRed)
                    val strokeColor = ViewUtils.getColor(this, R.color.colorBlack_30_opacity)
                    val background = ViewUtils.getColor(this, R.color.colorBlack_30_opacity)
                    val textIcon = if (style == ComponentsStyle.ProductCellButtonType.ButtonCorner) "\uef9a" else
                        "\uef9a " + (languageWords.pages.products)["notify_availability"]
                    // The whole card is dimmed to half opacity when the product has no
                    // availability-notify feature, so the notify action looks unavailable.
                    this.alpha = if (notifyMe == null) 0.5f else 1f

                    val drawable = DrawableUtils.createDrawable(ViewUtils.dpToPx(1.5f), strokeColor, bgColor = background)
                    // Only the corner style swaps the typeface, to a font loaded from assets. The
                    // others use the normal font. For a type not listed, the drawable keeps square
                    // corners.
                    when (style) {
                        ComponentsStyle.ProductCellButtonType.ButtonCorner -> {
                            drawable.cornerRadii = ViewUtils.cornerRadiiOf(topEnd = radius, bottomEnd = radius)
                            it.typeface = Typeface.create(
                                Typeface.createFromAsset(it.context.assets, "fonts/sallaicons.ttf"), Typeface.NORMAL
                            )
                        }
                        ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed -> {
                            drawable.cornerRadii = ViewUtils.cornerRadii(radius, radius, radius, radius)
                            TextViewUtils.setNormalFont(it)
                        }
                        ComponentsStyle.ProductCellButtonType.ButtonFullyDetailedCheck -> {
                            drawable.cornerRadii = ViewUtils.cornerRadii(radius, radius, radius, radius)
                            TextViewUtils.setNormalFont(it)
                        }
                        ComponentsStyle.ProductCellButtonType.ButtonBottom -> {
                            drawable.cornerRadii = ViewUtils.cornerRadiiOf(
                                bottomEnd = radius, bottomStart = radius
                            )
                            TextViewUtils.setNormalFont(it)
                        }
                    }

                    // The text is assigned before the icon font type is set.
                    it.text = textIcon
                    it.setTextColor(textColor)
                    it.background = drawable
                    it.visibility = View.VISIBLE
                    it.setIconFontType(IconFontType.REMIX_ICONS)
                    // The click is wired only when availabilityNotify exists. Otherwise the
                    // listener is cleared so a tap cannot fire the previous product's handler.
                    product.features?.availabilityNotify?.let { availabilityNotify ->
                        CommonUtils.setOnSingleClickListener(it) { argOnNotifyMeClick?.let { st -> st(product.id, availabilityNotify) } }
                    } ?: it.setOnClickListener(null)
                }
            } else {
                // Resets what the out-of-stock branch changed: the action button visibility, the
                // out-of-stock label, the card alpha and the notify icon.
                buttonIcon?.visibility = View.VISIBLE
                tvOutOfStock?.visibility = View.GONE
                this.alpha = 1f
                notifyIcon?.visibility = View.GONE
            }
        }
    }

    /**
     * A null main title leaves tvMainTitle unchanged, so a recycled card keeps the earlier name.
     * The subtitle is always overwritten, including with null.
     */
    fun setTitles(titleOne: String?, titleTwo: String?) {
        // For Small images the subtitle text is posted to run after the current message, and its
        // visibility is not changed. Other sizes set the text immediately and make the view
        // INVISIBLE when the text is empty, keeping its space.
        if (AppConfigHolder.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.Small) {
            tvMainTitle.post { tvSubTitle?.text = titleTwo }
        } else {
            tvSubTitle?.apply {
                text = titleTwo
                visibility = if (titleTwo.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
        }
        titleOne?.let { tvMainTitle.text = titleOne }
    }

    /**
     * This runs on every bind. The fling listener is reset to null each time, before PagerSnapHelper().attachToRecyclerView is
     * applied again to the same RecyclerView.
     */
    private fun setupRvImages(product: Product) {
        // The adapter and settings are reapplied on every call; setting the same adapter again is
        // harmless for this view.
        rvImages?.let {
            it.adapter = imagesAdapter
            it.setHasFixedSize(true)
            it.setItemViewCacheSize(10)
            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the
            // RecyclerView already has an OnFlingListener. Because a new helper is created each
            // bind, this reset is required.
            it.onFlingListener = null
            PagerSnapHelper().attachToRecyclerView(it)
        }
        // A product without an image list falls back to a one-item list built from its thumbnail,
        // so the carousel is never left with the previous product's images.
        imagesAdapter.setImages(product.images
            ?: arrayListOf(ProductDetails.Image(product.thumbnail)), true, true)
        // Replaced on every bind so taps on the images refer to the current product.
        imagesAdapter.clickHandler = ImageClickHandler2(this, product)
    }

    /**
     * Worked example for 250 calories, with W being the localized "calories" word. Carousel mode
     * with Corner badges gives "250 W". Otherwise, a visible favorite button with non-Top
     * placement gives just "250", and any other combination gives "250 W".
     */
    private fun setCorrectCaloriesText(calories: Int) {
        val caloriesText = (languageWords.pages.products)["calories"].toString()
        if (isImageListEnabled() && AppConfigHolder.productCellStyle.badgeType == ComponentsStyle.ProductCellBadgeType.Corner)
        {
            badgeCalories?.setTitle("$calories $caloriesText")
        }
        else
        {
            // The bare number is used in the one layout where the badge shares space with the
            // favorite button.
            if (!(AppConfigHolder.productCellStyle.showFavoriteButton && AppConfigHolder.productCellStyle.badgePlacement != ComponentsStyle.BadgePlacement.Top))
            {
                badgeCalories?.setTitle("$calories $caloriesText")
            }
            else
            {
                badgeCalories?.setTitle(calories.toString())
            }
        }
    }
    /**
     * Has an effect only in carousel mode. It removes the end margin of both icons, and the cast
     * requires both to exist with margin layout params.
     */
    fun resetIconMargins() {
        if (isImageListEnabled()) {
            (buttonIcon?.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                params.marginEnd = 0
                buttonIcon?.layoutParams = params
            }
            (notifyIcon?.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                params.marginEnd = 0
                notifyIcon?.layoutParams = params
            }
        }
    }

    /**********************************
     ################### Listeners
     * *********************************/

    internal var argOnNotifyMeClick: ((Long, Product.AvailabilityNotify) -> Unit)? = null
    /**
     * Invoked with the whole product when a booking product's action button is tapped. It is null
     * until the owner sets it, in which case the tap does nothing.
     */
    internal var argOnImageClick: ((Product) -> Unit)? = null
    /**
     * Receives the product id and the new liked state from either like button. Storing the change
     * is left to the receiver.
     */
    internal var argOnBtnLikeClick: ((Long, Boolean) -> Unit)? = null
    /**
     * Receives the product id and its sku, or an empty string when the sku is null, for
     * non-booking products.
     */
    internal var argOnAddToCartClick: ((Long, String) -> Unit)? = null
}
