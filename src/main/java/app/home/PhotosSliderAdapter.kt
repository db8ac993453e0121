/*
 * Feeds the home page photo slider. Each cell is built as a PhotosSliderView, sized from the
 * screen and styled by the slider design, then bound to a photo, an overlay and a click. Callers
 * fill items and set clickHandler, sliderDesign and dimensionDesign. The two designs are read only
 * when a view holder is created, so changing them later leaves existing cells as they were.
 * Positions from the endless count are folded back into items by a modulo when binding, so the
 * click handler gets the real photo index.
 */
package app.home

import com.elmerio.R
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.home.views.PhotoSliderDesignMapper
import app.home.views.PhotosSliderView
import app.home.views.PhotosSliderViewHolder
import app.util.ElmerioUtils as AppUtils
import app.util.ApplicationComponent
import app.util.DimensionUnit
import androidx.core.content.ContextCompat as DrawableLoader
import app.util.ImageLoaders
import app.util.LayoutSize
import app.util.ViewUtils
import com.google.android.material.imageview.ShapeableImageView
import com.elmerio.models.HomePageModel
import com.elmerio.models.appArchitecture.AppData

class PhotosSliderAdapter : RecyclerView.Adapter<PhotosSliderViewHolder>() {
    val items = ArrayList<HomePageModel.PhotoItem>()
    /**
     * Invoked with the folded photo index; HomeSectionClickHandler reads that index only for kinds
     * 2 and 3.
     */
    var clickHandler: HomeSectionClickHandler? = null
    var sliderDesign: HomePageModel.PhotosSliderDesign? = HomePageModel.PhotosSliderDesign.Sides
    var dimensionDesign: HomePageModel.ImageDimensionDesign? = HomePageModel.ImageDimensionDesign.Vertical

    // A single photo is shown once; several photos repeat without end.
    override fun getItemCount(): Int = when {
        items.size == 1 -> 1
        items.isEmpty() -> 0
        else -> Int.MAX_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosSliderViewHolder {
        val context = parent.context
        val design = sliderDesign
        val dimension = dimensionDesign
        val view = PhotosSliderView(context)
        // Sets appData once per view, and it has to run before themeType is read below.
        if (!view.injected) {
            view.injected = true
            view.appData = ApplicationComponent.provideAppData(view.generatedComponent() as ApplicationComponent)
        }
        view.design = design
        val isMenuTheme = view.appData.themeType == AppData.ThemeType.Menu
        // The layout must be inflated into the view before the lookups below can find its
        // children.
        View.inflate(context, R.layout.cell_photo_slider, view)
        val imageView = view.findViewById<View>(R.id.imgPhotoSlider) as ShapeableImageView
        view.imageView = imageView
        view.overlayView = view.requireViewById<View>(R.id.photoSliderOverlay)
        val container = view.findViewById<View>(R.id.containerLayout) as ConstraintLayout
        val screenWidth: Double
        val ratio: Double
        if (dimension == HomePageModel.ImageDimensionDesign.Horizontal) {
            screenWidth = AppUtils.screenSize().second.toDouble()
            ratio = 2.25
        } else {
            screenWidth = AppUtils.screenSize().second.toDouble()
            ratio = 1.5
        }
        // Both branches use the same width and differ only in ratio: a width of 1080 gives a
        // height of 720 for vertical and 480 for horizontal.
        val height = (screenWidth / ratio).toInt()
        imageView.scaleType = if (isMenuTheme) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_XY
        // Position of the design in the slider's design mapping, -1 when no design is set.
        val designIndex = view.design?.let { PhotoSliderDesignMapper.designIndexes[it.ordinal] } ?: -1
        val params: FrameLayout.LayoutParams
        if (designIndex == 1) {
            // this design leaves 15% of the screen width free
            val fullWidth = AppUtils.screenSize().second.toInt()
            // For a width of 1080 this is 1080 - 162 = 918.
            val width = ViewUtils.roundToInt(fullWidth.toFloat() - (fullWidth * 0.15).toFloat())
            // Menu themes pass FILL for the height and other themes pass NONE, with the computed
            // height in both cases.
            params = ViewUtils.frameLayoutParams(
                heightSize = if (isMenuTheme) LayoutSize.FILL else LayoutSize.NONE,
                widthPx = width,
                heightPx = height,
            )
        } else {
            val fill = LayoutSize.FILL
            params = ViewUtils.frameLayoutParams(
                widthSize = fill,
                heightSize = if (isMenuTheme) fill else LayoutSize.NONE,
                heightPx = height,
            )
        }
        view.layoutParams = params
        val radius = ViewUtils.toPx(8.0f, DimensionUnit.DP)
        // Designs 1 and 2 get all four corners rounded by 8 dp; any other design, or no design,
        // gets no radius set here.
        val cornerDesignIndex = view.design?.let { PhotoSliderDesignMapper.designIndexes[it.ordinal] } ?: -1
        if (cornerDesignIndex != 1) {
            if (cornerDesignIndex == 2) {
                ImageLoaders.setCornerRadii(imageView, radius, radius, radius, radius)
            }
        } else {
            ImageLoaders.setCornerRadii(imageView, radius, radius, radius, radius)
        }
        return PhotosSliderViewHolder(view)
    }

    override fun onBindViewHolder(holder: PhotosSliderViewHolder, position: Int) {
        // getItemCount is 0 when there are no items, so this modulo by zero is never reached; with
        // 3 photos, position 7 binds photo 1.
        val actualPos = position % items.size
        val view = holder.view
        // The listener is replaced on every bind, so a recycled view reports the photo it now
        // shows.
        AppUtils.setOnClick(view) { clickHandler?.invoke(actualPos) }
        val photo = items[actualPos]
        val hasSeveralPhotos = items.size > 1
        val overlay = view.overlayView
        // A single photo never gets an overlay. With several, design 1 hides it, design 2 uses the
        // alternate background, and any other design, including none, uses the standard one.
        if (hasSeveralPhotos) {
            val designIndex = view.design?.let { PhotoSliderDesignMapper.designIndexes[it.ordinal] } ?: -1
            if (designIndex != 1) {
                if (designIndex != 2) {
                    overlay.background = DrawableLoader.getDrawable(view.context, R.drawable.bg_slider_overlay)
                    overlay.visibility = View.VISIBLE
                } else {
                    overlay.background = DrawableLoader.getDrawable(view.context, R.drawable.bg_slider_overlay_alt)
                    overlay.visibility = View.VISIBLE
                }
            } else {
                overlay.visibility = View.GONE
            }
        } else {
            overlay.visibility = View.GONE
        }
        ImageLoaders.loadImage(view.imageView, photo.image)
    }
}
