/*
 * Thumbnail strip under the zoom slider, with one cell per image. Each cell has 8dp rounded
 * corners, a stroke that marks the selected thumbnail, and play or 3D overlays chosen by image
 * type. Clicks go to SwitchingClickListener with the bound position. The adapter never notifies
 * itself when selectedPosition changes, so whatever changes it must trigger a rebind for the
 * strokes to move.
 */
package app.productdetails.imageslider

import android.content.res.ColorStateList
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.gift.SwitchingClickListener
import app.databinding.CellImagePreviewThumbnailBinding
import app.util.DimensionUnit
import app.util.ImageLoaders
import app.util.getColor
import app.util.toPixels
import com.elmerio.R
import com.elmerio.models.ProductDetails

class ThumbnailAdapter(
    @ColorInt val strokeColor: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val images = ArrayList<ProductDetails.Image>()
    var listener: ((Int) -> Unit)? = null
    /**
     * Adapter position of the highlighted thumbnail: 0 highlights the first, and a value past the
     * end highlights none.
     */
    var selectedPosition = 0


    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ThumbnailViewHolder(
            CellImagePreviewThumbnailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = images[position]
        val viewHolder = holder as ThumbnailViewHolder

        val isSelected = selectedPosition == position

        viewHolder.binding.imageUrl = item.url
        viewHolder.binding.thumbnailImage.apply {
                      ImageLoaders.applyCornerRadii(

                this,
                toPixels(8f, DimensionUnit.DP),
                toPixels(8f, DimensionUnit.DP),
                toPixels(8f, DimensionUnit.DP),
                toPixels(8f, DimensionUnit.DP)
            )
            strokeWidth = if (isSelected) {
                toPixels(2f, DimensionUnit.DP)

             } else {
                toPixels(1f, DimensionUnit.DP)

            }
            // Qualified with this@ThumbnailAdapter because inside apply, strokeColor names the
            // image view's own stroke property.
            strokeColor = ColorStateList.valueOf(
                if (isSelected) this@ThumbnailAdapter.strokeColor else getColor(R.color.theme_neutral_alpha3)
            )
        }

        // Types outside these three keep the play overlay of the recycled cell.
        when(item.type) {
            ProductDetails.ImageType.Image -> {
                          viewHolder.binding.btnPlayOverlay.visibility = View.GONE
                viewHolder.binding.iv3d.visibility = View.GONE
            }
            ProductDetails.ImageType.Image3D -> {
                          viewHolder.binding.btnPlayOverlay.visibility = View.GONE
                viewHolder.binding.iv3d.visibility = View.VISIBLE
            }
            ProductDetails.ImageType.Video -> {
                          viewHolder.binding.btnPlayOverlay.visibility = View.VISIBLE
                viewHolder.binding.iv3d.visibility = View.GONE

            }

            else -> {

            }
        }

        // Replaces the 3D visibility set above, hiding the badge below API 28 even for 3D items.
        viewHolder.binding.iv3d.isVisible = item.type == ProductDetails.ImageType.Image3D && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        // Marks every binding expression dirty, so the new URL is applied on the next frame.
        viewHolder.binding.invalidateAll()

        // Captures the position at bind time, so the list must be rebound after its order changes
        // for clicks to report the right thumbnail.
        viewHolder.itemView.setOnClickListener(
            SwitchingClickListener(this, viewHolder, position, 1)
        )
    }


}
