/*
 * Binds a list of PhotoItem entries as either grid cells or circle-style scroll cells for one home
 * page section. Every position gets the same view type, chosen from imagesDesign alone, and both
 * onCreateViewHolder and onBindViewHolder follow that single choice. Grid holders receive the
 * design values current when they are created, and every bind reads imagesDesign and countDesign
 * again. Callers fill items directly and must notify the adapter themselves. Taps come back
 * through onItemClick as the bound position.
 */
package app.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import app.databinding.FrameBaseBinding
import app.databinding.CellSquarePhotosCircleBinding as ShapeTitleBinding
import app.home.views.SquareImageViewHolder
import app.home.views.SquareScrollViewHolder
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ImageLoaders
import app.util.ViewUtils
import app.util.setClickHandler
import com.elmerio.models.HomePageModel.CountSquareImagesDesign
import com.elmerio.models.HomePageModel.ImageDimensionDesign
import com.elmerio.models.HomePageModel.PhotoItem
import com.elmerio.models.HomePageModel.SquareImagesDesign
import com.elmerio.models.HomePageModel.SquareScrollType

class HomeSectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by the caller; the adapter never notifies itself when this list changes, so each edit
     * needs a matching notify call.
     */
    val items: ArrayList<PhotoItem> = arrayListOf()
    /**
     * Receives the adapter position that was current when the cell was last bound.
     */
    var onItemClick: ((index: Int) -> Unit)? = null
    /**
     * Circle selects scroll cells and every other value selects grid cells; TitleUp and TitleDown
     * also decide where a grid title sits.
     */
    var imagesDesign: SquareImagesDesign = SquareImagesDesign.TitleUp
    var dimensionDesign: ImageDimensionDesign = ImageDimensionDesign.Horizontal
    /**
     * Passed to grid holders when they are created, and read on every scroll-cell bind to pick the
     * title text size.
     */
    var countDesign: CountSquareImagesDesign = CountSquareImagesDesign.Two
    var scrollType: SquareScrollType = SquareScrollType.Vertical

    override fun getItemCount(): Int {
        return items.count()
    }

    /**
     * The id is just the position, so it belongs to the slot rather than the item, and moving an
     * item changes its id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The result ignores position, so all cells in the section share one kind of holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (imagesDesign) {
            SquareImagesDesign.Circle -> {
                SquareViewType.Scroll.ordinal
            }

            else -> {
                SquareViewType.Grid.ordinal
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is an ordinal returned by getItemViewType, so indexing entries maps it back to
        // the enum.
        return when (SquareViewType.entries[viewType]) {
            SquareViewType.Grid -> {
                val itemBinding = FrameBaseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // The grid holder receives the dimension, count and scroll values current at this
                // moment, not later changes.
                SquareImageViewHolder(itemBinding, dimensionDesign, countDesign, scrollType)
            }

            SquareViewType.Scroll -> {
                val itemBinding = ShapeTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SquareScrollViewHolder(itemBinding, scrollType)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Recomputes the type from the design, and the as? casts below skip binding if the holder
        // is of the other kind.
        when (SquareViewType.entries[getItemViewType(position)]) {
            SquareViewType.Grid -> {
                val item = items[position]
                val viewHolder = holder as? SquareImageViewHolder
                if (viewHolder != null) {
                    val squareImagesDesign = imagesDesign
                    val binding = viewHolder.binding
                    item.image?.let { ImageLoaders.loadImage(binding.rounderImage, it) }
                    // A title shows only with a non-null, non-empty label and a design other than
                    // TitleNone; for example, a label of "" hides it even under TitleUp.
                    val isTitleVisible = ((item.link?.label?.isNotEmpty() ?: false)) && squareImagesDesign != SquareImagesDesign.TitleNone
                    if (isTitleVisible) {
                        // The title background gets an 8 dp corner radius, a 1 dp grey stroke and
                        // a white fill.
                        val cornerRadius = ViewUtils.toPx(8f, DimensionUnit.DP)
                        val strokeWidth = ViewUtils.dpToPx(1f)
                        val strokeColor = ContextCompat.getColor(binding.root.context, R.color.colorGrey4)
                        val fillColor = Color.WHITE

                        val drawable = DrawableFactory.createDrawable(
                            strokeWidth = strokeWidth,
                            strokeColor = strokeColor,
                            solidColor = fillColor
                        )

                        val titleView = binding.tvTitle
                        val anchorImageView = binding.anchorView
                        val rootView = binding.mainView

                        when (squareImagesDesign) {
                            // TitleUp pins the anchor view's top to the root's top and passes the
                            // radius only in the last two corner arguments.
                            SquareImagesDesign.TitleUp -> {
                                drawable.cornerRadii = ViewUtils.cornerRadii(
                                    0f, 0f, cornerRadius, cornerRadius
                                )
                                ViewUtils.connectViews(
                                    binding.mainView,
                                    anchorImageView.id,
                                    rootView.id,
                                    ConstraintSet.TOP,
                                    ConstraintSet.TOP,
                                    0
                                )
                            }

                            // TitleDown mirrors TitleUp: the anchor's bottom goes to the root's
                            // bottom, and the radius goes in the first two corner arguments.
                            SquareImagesDesign.TitleDown -> {
                                drawable.cornerRadii = ViewUtils.cornerRadii(
                                    cornerRadius, cornerRadius, 0f, 0f
                                )
                                ViewUtils.connectViews(
                                    binding.mainView,
                                    anchorImageView.id,
                                    rootView.id,
                                    ConstraintSet.BOTTOM,
                                    ConstraintSet.BOTTOM,
                                    0
                                )
                            }

                            SquareImagesDesign.TitleNone -> {
                                titleView.visibility = View.GONE
                            }

                            else -> {

                            }
                        }
                        titleView.background = drawable
                        // Pinning both start and end to the root stretches the title across the
                        // full width of the cell.
                        ViewUtils.connectViews(
                            binding.mainView,
                            titleView.id,
                            rootView.id,
                            ConstraintSet.END,
                            ConstraintSet.END,
                            0
                        )
                        ViewUtils.connectViews(
                            binding.mainView,
                            titleView.id,
                            rootView.id,
                            ConstraintSet.START,
                            ConstraintSet.START,
                            0
                        )
                        // Visibility is set explicitly because a recycled holder may arrive with
                        // the title GONE from an earlier bind.
                        titleView.visibility = View.VISIBLE
                        titleView.text = item.link?.label
                    } else {
                        binding.tvTitle.visibility = View.GONE
                    }
                    // The handler is replaced on every bind and reports the position captured
                    // here.
                    binding.root.setClickHandler {
                        onItemClick?.invoke(position)
                    }
                }
            }

            SquareViewType.Scroll -> {
                val item = items[position]
                val viewHolder = holder as? SquareScrollViewHolder
                if (viewHolder != null) {
                    val squareImagesDesign = imagesDesign
                    val binding = viewHolder.binding
                    item.image?.let { ImageLoaders.loadImage(binding.rounderImage, it) }
                    val title = item.link?.label
                    // Uses the same visibility rule as the grid branch: a null or empty label, or
                    // the TitleNone design, hides the title.
                    if (!title.isNullOrEmpty() && squareImagesDesign != SquareImagesDesign.TitleNone) {
                        binding.tvTitle.apply {
                            visibility = View.VISIBLE
                            text = item.link?.label ?: ""
                            // Smaller titles when more images share a row
                            textSize = when (countDesign) {
                                // For example, with countDesign Three the title is drawn at 10 sp;
                                // any value outside One to Four falls back to 14 sp.
                                CountSquareImagesDesign.One -> 14f
                                CountSquareImagesDesign.Two -> 12f
                                CountSquareImagesDesign.Three -> 10f
                                CountSquareImagesDesign.Four -> 9f
                                else -> 14f
                            }
                        }
                    } else {
                        binding.tvTitle.visibility = View.GONE
                    }
                    binding.root.setClickHandler {
                        onItemClick?.invoke(position)
                    }
                }
            }
        }
    }

}
