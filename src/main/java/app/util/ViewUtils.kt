package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.config.LikedProductsDataStore
import com.elmerio.models.Product
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import utils.setStaggeredLayoutManager
import java.util.Locale
import kotlin.math.roundToInt

/**
 * View helpers shared by the adapters, views and fragments: unit conversion, layout params,
 * constraint changes, colors of the resources, rounded backgrounds and small animations.
 * Sizes given in dp are converted with the display metrics of the system resources.
 */
object ViewUtils {

    // ------------------------------------------------------------------------------------------
    // Units
    // ------------------------------------------------------------------------------------------

    /** [value] in [unit] as pixels, unrounded (corner radii, stroke widths, card radii). */
    @JvmStatic
    fun toPixels(value: Float, unit: DimensionUnit): Float =
        TypedValue.applyDimension(unit.typedValueUnit, value, Resources.getSystem().displayMetrics)

    /** dp as whole pixels, rounded to the nearest pixel. */
    @JvmStatic
    fun toPixels(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun toPixels(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun toPx(value: Float, unit: DimensionUnit): Float = toPixels(value, unit)

    @JvmStatic
    fun toPx(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun dimension(value: Float, unit: DimensionUnit): Float = toPixels(value, unit)

    @JvmStatic
    fun convertDimension(value: Float, unit: DimensionUnit): Float = toPixels(value, unit)

    @JvmStatic
    fun toDimension(value: Float, unit: DimensionUnit): Float = toPixels(value, unit)

    @JvmStatic
    fun applyDimension(value: Float, unit: DimensionUnit): Float = toPixels(value, unit)

    @JvmStatic
    fun convertToPixels(value: Float, unit: DimensionUnit): Float = toPixels(value, unit)

    @JvmStatic
    fun dpToPx(dp: Float): Int = toPixels(dp, DimensionUnit.DP).roundToInt()

    @JvmStatic
    fun dpToPx(value: Float, unit: DimensionUnit): Float = toPixels(value, unit)

    @JvmStatic
    @JvmName("floatDpToPx")
    fun Float.dpToPx(): Int = dpToPx(this)

    /** dp as pixels; the view is the one the size is meant for. */
    @JvmStatic
    fun toPx(view: View, dp: Float): Float = toPixels(dp, DimensionUnit.DP)

    @JvmStatic
    fun dpToPxInt(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun dpToPixels(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun dp(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    /** The width of the screen in pixels. */
    @JvmStatic
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    // ------------------------------------------------------------------------------------------
    // Layout params
    // ------------------------------------------------------------------------------------------

    /**
     * Layout params whose sides are [width] and [height]; a side given as LayoutSize.NONE takes
     * its pixel size, [widthPx] or [heightPx]. FrameLayout params, so that a sheet's root (in the
     * sheet's FrameLayout, as the force-update sheet sets them) measures too.
     */
    @JvmStatic
    fun createLayoutParams(
        width: LayoutSize = LayoutSize.NONE,
        height: LayoutSize = LayoutSize.NONE,
        widthPx: Int = 0,
        heightPx: Int = 0
    ): ViewGroup.MarginLayoutParams =
        FrameLayout.LayoutParams(width.toParam(widthPx), height.toParam(heightPx))

    @JvmStatic
    fun layoutParams(
        width: LayoutSize = LayoutSize.NONE,
        height: LayoutSize = LayoutSize.NONE,
        widthPx: Int = 0,
        heightPx: Int = 0
    ): ViewGroup.MarginLayoutParams = createLayoutParams(width, height, widthPx, heightPx)

    @JvmStatic
    fun layoutParameter(width: LayoutSize, height: LayoutSize): ViewGroup.MarginLayoutParams =
        createLayoutParams(width, height)

    @JvmStatic
    fun configureLayoutDimensions(width: LayoutSize, height: LayoutSize): ViewGroup.MarginLayoutParams =
        createLayoutParams(width, height)

    @JvmStatic
    fun viewLayoutParams(width: LayoutSize, height: LayoutSize): ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(width.toParam(0), height.toParam(0))

    @JvmStatic
    fun recyclerLayoutParams(width: LayoutSize, height: LayoutSize): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(width.toParam(0), height.toParam(0))

    @JvmStatic
    fun linearLayoutParams(
        width: LayoutSize = LayoutSize.NONE,
        height: LayoutSize = LayoutSize.NONE,
        widthPx: Int = 0,
        heightPx: Int = 0
    ): LinearLayout.LayoutParams = LinearLayout.LayoutParams(width.toParam(widthPx), height.toParam(heightPx))

    /**
     * Layout params with the given margins, in pixels. Its callers set them on a list item and on
     * the product page's root inside a FrameLayout (a nav host, the digital-cards sheet's
     * container), whose measure takes only FrameLayout params: those suit both.
     */
    @JvmStatic
    fun createLinearLayoutParams(
        width: LayoutSize = LayoutSize.NONE,
        height: LayoutSize? = LayoutSize.WRAP,
        widthPx: Int = 0,
        heightPx: Int = 0,
        startMargin: Int = 0,
        topMargin: Int = 0,
        endMargin: Int = 0,
        bottomMargin: Int = 0
    ): FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(width.toParam(widthPx), (height ?: LayoutSize.WRAP).toParam(heightPx)).apply {
            marginStart = startMargin
            this.topMargin = topMargin
            marginEnd = endMargin
            this.bottomMargin = bottomMargin
        }

    @JvmStatic
    fun frameLayoutParams(
        widthSize: LayoutSize = LayoutSize.NONE,
        heightSize: LayoutSize = LayoutSize.NONE,
        widthPx: Int = 0,
        heightPx: Int = 0
    ): FrameLayout.LayoutParams = FrameLayout.LayoutParams(widthSize.toParam(widthPx), heightSize.toParam(heightPx))

    /** Sets only the margins that are given; the others keep their values. */
    @JvmStatic
    fun setMargins(
        view: View,
        start: Int? = null,
        top: Int? = null,
        end: Int? = null,
        bottom: Int? = null
    ) {
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            start?.let { marginStart = it }
            top?.let { topMargin = it }
            end?.let { marginEnd = it }
            bottom?.let { bottomMargin = it }
        }
    }

    @JvmStatic
    fun updateMargins(view: View, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
        setMargins(view, start, top, end, bottom)

    /** Sets only the paddings that are given; the others keep their values. */
    @JvmStatic
    fun setPaddings(
        view: View,
        start: Int = view.paddingStart,
        top: Int = view.paddingTop,
        end: Int = view.paddingEnd,
        bottom: Int = view.paddingBottom
    ) {
        view.setPaddingRelative(start, top, end, bottom)
    }

    @JvmStatic
    fun setDynamicPadding(
        view: View,
        start: Int = view.paddingStart,
        top: Int = view.paddingTop,
        end: Int = view.paddingEnd,
        bottom: Int = view.paddingBottom
    ) = setPaddings(view, start, top, end, bottom)

    @JvmStatic
    fun setHorizontalPadding(view: View, padding: Int) {
        view.updatePadding(left = padding, right = padding)
    }

    @JvmStatic
    fun setHeight(view: View, height: Int) {
        val params = view.layoutParams
        if (params == null) {
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        } else {
            params.height = height
            view.layoutParams = params
        }
    }

    /** The larger of the view's minimum height and [minHeight]. */
    @JvmStatic
    fun minHeight(view: View, minHeight: Int): Int = maxOf(view.minimumHeight, minHeight)

    /** Moves the view by the given offsets, in pixels. */
    @JvmStatic
    fun setPageTranslation(view: View, start: Int = 0, top: Int = 0) {
        view.translationX = (if (isRtl()) -start else start).toFloat()
        view.translationY = top.toFloat()
    }

    // ------------------------------------------------------------------------------------------
    // Constraints
    // ------------------------------------------------------------------------------------------

    /** Connects [startSide] of [startId] to [endSide] of [endId] with [margin] pixels. */
    @JvmStatic
    fun connect(layout: ConstraintLayout, startId: Int, endId: Int, startSide: Int, endSide: Int, margin: Int) {
        ConstraintSet().apply {
            clone(layout)
            connect(startId, startSide, endId, endSide, margin)
            applyTo(layout)
        }
    }

    @JvmStatic
    fun connectConstraint(layout: ConstraintLayout, startId: Int, endId: Int, startSide: Int, endSide: Int, margin: Int) =
        connect(layout, startId, endId, startSide, endSide, margin)

    @JvmStatic
    fun connectViews(layout: ConstraintLayout, startId: Int, endId: Int, startSide: Int, endSide: Int, margin: Int) =
        connect(layout, startId, endId, startSide, endSide, margin)

    /** Sets the horizontal bias of [viewId] and its start margin, in dp. */
    @JvmStatic
    fun setBias(layout: ConstraintLayout, viewId: Int, bias: Float, margin: Int) {
        ConstraintSet().apply {
            clone(layout)
            setHorizontalBias(viewId, bias)
            setMargin(viewId, ConstraintSet.START, dpToPx(margin.toFloat()))
            applyTo(layout)
        }
    }

    @JvmStatic
    fun setToolbarBias(layout: ConstraintLayout, viewId: Int, bias: Float, margin: Int) =
        setBias(layout, viewId, bias, margin)

    /** Puts [layout] below the view [anchorId] with a vertical bias and a top margin, in dp. */
    @JvmStatic
    fun alignBelow(layout: ConstraintLayout, anchorId: Int, bias: Float, margin: Int) {
        layout.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToBottom = anchorId
            verticalBias = bias
            topMargin = dpToPx(margin.toFloat())
        }
    }

    @JvmStatic
    fun transitionToState(layout: MotionLayout, stateId: Int) {
        layout.transitionToState(stateId)
    }

    // ------------------------------------------------------------------------------------------
    // Colors and drawables of the resources
    // ------------------------------------------------------------------------------------------

    @JvmStatic
    fun getColor(view: View, colorRes: Int): Int = ContextCompat.getColor(view.context, colorRes)

    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getThemeColor(view: View, colorRes: Int): Int = getColor(view, colorRes)

    @JvmStatic
    fun themeColor(view: View, colorRes: Int): Int = getColor(view, colorRes)

    @JvmStatic
    fun resolveColor(view: View, colorRes: Int): Int = getColor(view, colorRes)

    @JvmStatic
    fun color(view: View, colorRes: Int): Int = getColor(view, colorRes)

    @JvmStatic
    fun transparentColor(): Int = Color.TRANSPARENT

    /** A color string such as "#FF0000"; a null, empty or malformed one gives black. */
    @JvmStatic
    fun parseColor(color: String?): Int =
        try {
            Color.parseColor(color)
        } catch (e: Exception) {
            Color.BLACK
        }

    @JvmStatic
    fun getDrawable(view: View, drawableRes: Int): Drawable? = ContextCompat.getDrawable(view.context, drawableRes)

    /** The four corners, clockwise from the top left, as the eight radii of a GradientDrawable. */
    @JvmStatic
    fun cornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float): FloatArray =
        floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)

    /** Corner radii named by start and end, laid out for the current text direction. */
    @JvmStatic
    fun cornerRadiiOf(
        topStart: Float = 0f,
        topEnd: Float = 0f,
        bottomEnd: Float = 0f,
        bottomStart: Float = 0f
    ): FloatArray =
        if (isRtl()) cornerRadii(topEnd, topStart, bottomStart, bottomEnd)
        else cornerRadii(topStart, topEnd, bottomEnd, bottomStart)

    /**
     * Gives [view] a background of [color] with rounded corners: [cornerRadii] when given, else
     * [cornerRadius] on every corner.
     */
    @JvmStatic
    fun applyRoundBackground(view: View, cornerRadius: Int, color: Int, cornerRadii: FloatArray? = null) {
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            if (cornerRadii != null) this.cornerRadii = cornerRadii else this.cornerRadius = cornerRadius.toFloat()
        }
    }

    /** Gives [view] a background outlined in [strokeColor], [strokeWidth] pixels wide. */
    @JvmStatic
    fun setRoundedBackground(view: View, strokeWidth: Int, strokeColor: Int, cornerRadii: FloatArray) {
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(strokeWidth, strokeColor)
            this.cornerRadii = cornerRadii
        }
    }

    /** The character of an icon-font code point. */
    @JvmStatic
    fun iconText(codePoint: Int): String = String(Character.toChars(codePoint))

    // ------------------------------------------------------------------------------------------
    // Direction, activities, web views
    // ------------------------------------------------------------------------------------------

    @JvmStatic
    fun isRtl(): Boolean = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    /** The activity behind [context], unwrapping context wrappers; null when there is none. */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    @JvmStatic
    fun getActivity(context: Context?): Activity? = findActivity(context)

    @JvmStatic
    fun unwrapActivity(context: Context?): Activity? = findActivity(context)

    /** Loads [html] into the web view, laid out right to left when [isRtl] is true. */
    @JvmStatic
    fun loadHtml(webView: WebView, html: String, isRtl: Boolean) {
        val direction = if (isRtl) "rtl" else "ltr"
        webView.loadDataWithBaseURL(
            null,
            "<html dir=\"$direction\"><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head><body>$html</body></html>",
            "text/html",
            "UTF-8",
            null
        )
    }

    @JvmStatic
    fun applyRtl(webView: WebView, html: String, isRtl: Boolean) = loadHtml(webView, html, isRtl)

    // ------------------------------------------------------------------------------------------
    // Clicks and animations
    // ------------------------------------------------------------------------------------------

    @JvmStatic
    fun setClickHandler(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun setClickHandler(view: View, action: (View) -> Any?) {
        view.setOnClickListener { action(it) }
    }

    /** A click listener that ignores a click coming within [SAFE_CLICK_INTERVAL] ms of the last. */
    @JvmStatic
    fun setOnSafeClickListener(view: View, action: (View) -> Any?) {
        var lastClick = 0L
        view.setOnClickListener {
            val now = android.os.SystemClock.elapsedRealtime()
            if (now - lastClick >= SAFE_CLICK_INTERVAL) {
                lastClick = now
                action(it)
            }
        }
    }

    private const val SAFE_CLICK_INTERVAL = 1000L

    /**
     * Shows [view] sliding in across its own width: from the end, or from the start when
     * [reverse] is true (going back).
     */
    @JvmStatic
    fun slideIn(view: View, context: Context, reverse: Boolean) {
        val from = if (reverse == isRtl()) 1f else -1f
        view.visibility = View.VISIBLE
        view.startAnimation(slide(from, 0f, context))
    }

    /** Hides [view] sliding out towards the start, or towards the end when [reverse] is true. */
    @JvmStatic
    fun slideOut(view: View, context: Context, reverse: Boolean) {
        val to = if (reverse == isRtl()) -1f else 1f
        view.startAnimation(slide(0f, to, context))
        view.visibility = View.GONE
    }

    private fun slide(fromX: Float, toX: Float, context: Context) = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
    ).apply { duration = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong() }

    /**
     * Hides the advert container [view] while its page is stopped (PaymentSheetFragment.onStop)
     * or when the home screen hides its ads (RalbeZaActionHandler): with [visible] false the
     * container is gone, with true it shows again. [mode] is what the callers pass (3).
     */
    @JvmStatic
    fun pauseAds(view: View, mode: Int, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // ------------------------------------------------------------------------------------------
    // Likes
    // ------------------------------------------------------------------------------------------

    /**
     * The heart of a product cell: a signed-out user is sent to sign in ([onLoginRequired]);
     * otherwise the product is taken off the server's wish list and the liked products when it is
     * among them, else added to both.
     */
    @JvmStatic
    suspend fun doSomethingOnLikeButton(
        product: Product,
        likedProductsStore: LikedProductsDataStore,
        onLoginRequired: () -> Unit
    ) {
        if (likedProductsStore.userDataStore.userFlow.first() == null) {
            onLoginRequired()
            return
        }
        val liked = !likedProductsStore.isLiked(product.id).first()
        // The server's wish list first: the stored ids' change reloads the wish list from it.
        val error = runCatching { likedProductsStore.productsService?.value?.setLiked(product.id, liked) }.exceptionOrNull()
        if (error is CancellationException) throw error
        if (error != null) return
        if (liked) {
            likedProductsStore.addLikedProduct(product.id)
        } else {
            likedProductsStore.removeLikedProduct(product.id)
        }
    }

    // ------------------------------------------------------------------------------------------
    // Lists
    // ------------------------------------------------------------------------------------------

    /** A staggered grid of [spanCount] columns, set on [list]. */
    @JvmStatic
    fun createLayoutManager(list: RecyclerView, spanCount: Int): StaggeredGridLayoutManager =
        StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL).also { list.layoutManager = it }

    /**
     * The product grid of a list screen: [adapter] in a vertical staggered grid on [list], three
     * columns on a tablet and two otherwise; answers the grid's layout manager.
     */
    @JvmStatic
    fun setupProductsGrid(
        list: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        isTablet: Boolean,
        buttonType: Any?
    ): StaggeredGridLayoutManager = list.setStaggeredLayoutManager(adapter, isTablet, buttonType)

    @JvmStatic
    fun configureGrid(
        list: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        isTablet: Boolean,
        buttonType: Any?
    ): StaggeredGridLayoutManager = setupProductsGrid(list, adapter, isTablet, buttonType)

    /** A linear layout manager of [orientation], set on [list]. */
    @JvmStatic
    fun setLinearLayoutManager(list: RecyclerView, orientation: Int): LinearLayoutManager =
        LinearLayoutManager(list.context, orientation, false).also { list.layoutManager = it }

    /** The store's main colour, as views tint with it. */
    @JvmStatic
    fun primaryColor(): Int = AppConfigHolder.appColor

    /** The store's main colour, as the option adapters ask for it. */
    @JvmStatic
    fun getPrimaryColor(): Int = AppConfigHolder.appColor

    /** The store's accent colour. */
    @JvmStatic
    fun accentColor(): Int = AppConfigHolder.accentColor

    /** The store's theme colour (its app colour), as lists and buttons tint with it. */
    @JvmStatic
    fun themeColor(): Int = AppConfigHolder.appColor

    /**
     * The colour of the store's icons: the accent colour where it is derived from a light app
     * colour (which would not show on white), else the app colour itself.
     */
    @JvmStatic
    fun getColorIcon(): Int =
        if (AppConfigHolder.useDerivedColors) AppConfigHolder.accentColor else AppConfigHolder.appColor

    /** The store's default colour for filled marks (its app colour), as the rating stepper fills its done steps. */
    @JvmStatic
    fun getDefaultColor(): Int = AppConfigHolder.appColor

    /**
     * The colour behind the white icon of the loyalty header: the store's icon colour, so that
     * the white glyph shows on it.
     */
    @JvmStatic
    fun surfaceColor(): Int = getColorIcon()

    /** The colour of the active slider indicator: the store's app colour. */
    @JvmStatic
    fun getActiveColor(): Int = AppConfigHolder.appColor
}
