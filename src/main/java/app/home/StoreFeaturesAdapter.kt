/*
 * Shows store feature entries, building each cell in code as a StoreFeaturesView and inflating one
 * of three layouts into it according to design. onCreateViewHolder finds the title, body, icon and
 * optional container views, styles them once and stores them on the view. onBindViewHolder only
 * hands the item to setItem. Because getItemViewType is not overridden, every holder shares one
 * view type, so design must be set before holders are created; holders built earlier keep their
 * layout.
 */
package app.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import app.home.views.StoreFeaturesView
import app.home.views.StoreFeaturesViewHolder
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.LayoutSize
import app.util.ViewUtils
import app.util.screenSize
import com.elmerio.models.HomePageModel.StoreFeatureDesign
import com.elmerio.models.HomePageModel.StoreFeatures

class StoreFeaturesAdapter : RecyclerView.Adapter<StoreFeaturesViewHolder>(){
    val items: ArrayList<StoreFeatures> = arrayListOf()
    var design: StoreFeatureDesign = StoreFeatureDesign.Detail
    override fun getItemCount(): Int {
        return items.count()
    }

    override fun getItemId(position: Int): Long {
        // Uses the hash of the feature's id as its stable id.
        return items[position].id.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreFeaturesViewHolder {
        val context = parent.context
        val featureDesign = design
        val view = StoreFeaturesView(context)
        // Detail and Slider keep full width and wrapped height; only Tiles replaces these params.
        var params = ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        when (featureDesign) {
            StoreFeatureDesign.Detail -> {
                View.inflate(context, R.layout.model_feature_detail, view)
            }

            StoreFeatureDesign.Slider -> {
                View.inflate(context, R.layout.model_feature_slider, view)
            }

            // On a 1080 px wide screen a tile is 1080 / 3.25 = 332 px wide, so slightly more than
            // three fit across.
            StoreFeatureDesign.Tiles -> {
                // Tiles take a fixed share of the screen width
                params = ViewUtils.createLayoutParams(
                    height = LayoutSize.WRAP,
                    widthPx = (screenSize().first / 3.25).toInt()
                )
                View.inflate(context, R.layout.model_feature_tiles, view)
            }
        }
        view.container = view.findViewById(R.id.container)
        // Title, body and icon must exist in all three layouts, because the !! throws if one is
        // missing; container may be absent.
        view.tvTitle = view.findViewById(R.id.title)!!
        view.tvBody = view.findViewById(R.id.body)!!
        view.tvIcon = view.findViewById(R.id.icon)!!
        view.run {
            container?.background = DrawableFactory.createDrawable(
                radius = ViewUtils.toPx(8f, DimensionUnit.DP),
                solidColor = Color.WHITE
            )
            // The icon gets a grey background with a 120 dp radius and text in the primary color,
            // set once here rather than on every bind.
            tvIcon.background = DrawableFactory.createDrawable(
                radius = ViewUtils.toPx(120f, DimensionUnit.DP),
                solidColor = ViewUtils.getColor(this, R.color.colorGrey9)
            )
            tvIcon.setTextColor(ViewUtils.primaryColor())
        }
        view.layoutParams = params
        return StoreFeaturesViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: StoreFeaturesViewHolder, position: Int) {
        val item = items[position]
        holder.view.setItem(item)
    }
}
