/*
 * Builds one home-page testimonial card. The design argument picks one of three row layouts. The
 * constructor then sizes the view, finds its children, styles the card and shows the icons that
 * design uses. setData fills the views for each item. A main-thread coroutine updates the star
 * gravity half a second after construction, and detaching the view cancels it.
 */
package app.home.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.config.SchemaRepository2
import app.store.viewholders.BaseCustomView
import app.compat.ContextColors
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.LayoutSize
import app.util.ElmerioUtils
import app.util.ViewUtils
import app.util.loadImage
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.R
import com.elmerio.models.HomePageModel
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TestimonialView(
    context: Context,
    theDesign: HomePageModel.TestimonialDesign?
): Hilt_TestimonialView(context) {
    @Inject
    lateinit var currentLang: SchemaRepository2

    /**
     * This scope belongs to this view and is used only for the delayed star update.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())

    private var iconTop: ElmerioIcons?= null
    private var iconStart: ElmerioIcons?= null
    private var iconEnd: ElmerioIcons?= null
    private lateinit var tvUsername: ElmerioTextView
    private lateinit var tvCity: ElmerioTextView
    private lateinit var tvMessage: ElmerioTextView
    lateinit var starsContainer: SimpleRatingBar
    private var cardView: View?= null

    init {
        // Null falls through to the vertical layout, but the later checks treat it as neither
        // Vertical nor Simple, so it shows the top icon without the transparent background.
        when (theDesign) {
            HomePageModel.TestimonialDesign.Vertical -> {
                inflate(
                    context,
                    R.layout.row_testimonials_vertical,
                    this
                )
            }
            HomePageModel.TestimonialDesign.Horizontal -> {
                inflate(
                    context,
                    R.layout.row_testimonials_horizontal,
                    this
                )
            }
            HomePageModel.TestimonialDesign.Simple -> {
                inflate(
                    context,
                    R.layout.row_testimonials_simple,
                    this
                )
            }

            else -> {
                inflate(
                    context,
                    R.layout.row_testimonials_vertical,
                    this
                )
            }
        }

        // Width is 90% of the screen size value
        val screenSize = ElmerioUtils.getScreenSize()
        // With screenSize.second at 1080, the width is 1080 - 108 = 972 px.
        setLayoutParams(
            ViewUtils.createLayoutParams(
                height = LayoutSize.WRAP,
                widthPx = ViewUtils.roundToInt(screenSize.second.toFloat() - (screenSize.second * 0.1).toFloat()),
            )
        )
        // The rating bar and text views must exist in every layout; the icons and card may be
        // absent, so they stay nullable.
        starsContainer = findViewById(R.id.starsContainer)!!
        iconTop = findViewById(R.id.iconTop)
        tvUsername = findViewById(R.id.tvUsername)!!
        tvCity = findViewById(R.id.tvCity)!!
        tvMessage = findViewById(R.id.tvMessage)!!
        iconStart = findViewById(R.id.iconStart)
        iconEnd = findViewById(R.id.iconEnd)
        cardView = findViewById(R.id.cardView)
        // One glyph, chosen by text direction, fills all icon slots; the visibility settings below
        // decide which slots appear.
        val icon = if(ElmerioUtils.isRtlLanguage()) "\uEC51" else "\uEC52"
        iconTop?.text = icon
        iconStart?.text = icon
        iconEnd?.text = icon

        // A 1 dp outline, 8 dp corners and a white fill replace the card's layout background.
        cardView?.apply {
            background = DrawableFactory.createBackground(
                strokeWidth = ViewUtils.dpToPx(1f),
                strokeColor = ContextColors.getColor(context, R.color.nero_50),
                radius = ViewUtils.toDimension(8f, DimensionUnit.DP),
                backgroundColor = ContextColors.getColor(context, R.color.colorWhite),
            )
        }

        val leftRightMarginDimension = ViewUtils.dpToPx(4f)
        val topMarginDimension = ViewUtils.dpToPx(32f)
        val layoutParams = cardView?.layoutParams as? ViewGroup.MarginLayoutParams
        // Horizontal gets no top margin; every other design, null included, gets 32 dp; the sides
        // are 4 dp in both cases.
        if (theDesign == HomePageModel.TestimonialDesign.Horizontal) {
            layoutParams?.setMargins(
                leftRightMarginDimension,
                0,
                leftRightMarginDimension,
                0
            )
        } else {
            layoutParams?.setMargins(
                leftRightMarginDimension,
                topMarginDimension,
                leftRightMarginDimension,
                0
            )
        }
        // Reassigning the params makes the card apply the new margins.
        cardView?.layoutParams = layoutParams
        // Simple shows the start and end icons; the other designs show the top icon, and only
        // Vertical gives it a transparent rounded background.
        if (theDesign != HomePageModel.TestimonialDesign.Simple) {
            iconTop?.visibility = View.VISIBLE
            if (theDesign == HomePageModel.TestimonialDesign.Vertical) {
                iconTop?.background = DrawableFactory.createBackground(
                    radius = ViewUtils.toDimension(4f, DimensionUnit.DP),
                    backgroundColor = ViewUtils.transparentColor()
                )
            }
        } else {
            iconStart?.visibility = View.VISIBLE
            iconEnd?.visibility = View.VISIBLE
        }
        // The wait does not block the main thread; detaching before 500 ms cancels the update.
        scope.launch {
            delay(500)
            // The stars start at the side the stored language reads from (right for Arabic).
            updateStarsGravity()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancel()
    }

    /**
     * Missing text becomes empty strings, a null or empty name hides the name view, and a null
     * rating shows one star.
     */
    internal fun setData(item: HomePageModel.Testimonial) {

        item.let {

            tvMessage.text = it.message ?: ""
            tvCity.text = it.customer?.city ?: ""
            tvUsername.text = it.customer?.name ?: ""
            tvUsername.visibility = if (it.customer?.name.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The avatar view is looked up on each bind and must exist in every layout.
            findViewById<ImageView>(R.id.imgAvatar)!!.loadImage(it.customer?.avatar)
            starsContainer.rating = (it.rating ?: 1).toFloat()

        }
    }
}
