/*
 * Endless image pager for product details: one image shows once, while more than one reports
 * Int.MAX_VALUE items and each bind maps the position back into the list. Each bind sets the
 * cell's URL, the play and 3D overlays by type, and click listeners that call the holder's
 * handlers, which reach imageCallback or videoCallback with the wrapped index. images is lateinit
 * and must be assigned before the RecyclerView asks for the count.
 */
package app.productdetails.imageslider

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellImagePreviewSliderBinding
import com.elmerio.models.ProductDetails

class ImageSliderAdapter:RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    lateinit var images :ArrayList<ProductDetails.Image>
    var videoCallback  : ((Int) -> Unit)?=null
    var imageCallback : ((ProductDetails.Image?) -> Unit)?=null

    // More than one image pages endlessly; positions wrap around the list
    override fun getItemCount(): Int {
        val size = images.size
        return when {
            size == 1 -> 1
            size == 0 -> 0
            else -> Int.MAX_VALUE
        }
     }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ImageSliderViewHolder(CellImagePreviewSliderBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        holder as ImageSliderViewHolder
        // Positions wrap by modulo: with 3 images, position 7 binds index 1.
        val index = position % images.size
        val image = images[index]
        holder.binding.imageUrl = image.url

        // Types outside these three leave the play overlay as the recycled holder last had it.
        when(image.type) {
            ProductDetails.ImageType.Image -> {
                holder.binding.btnPlayOverlay.visibility = View.GONE
                holder.binding.iv3d.visibility = View.GONE
             }
            ProductDetails.ImageType.Image3D -> {
                holder.binding.btnPlayOverlay.visibility = View.GONE
                holder.binding.iv3d.visibility = View.VISIBLE
        }
            ProductDetails.ImageType.Video -> {
                holder.binding.btnPlayOverlay.visibility = View.VISIBLE
                holder.binding.iv3d.visibility = View.GONE

        }

            else -> {

            }
        }

        // Overrides the badge visibility set by the when above, hiding it below API 28 even for 3D
        // items.
        holder.binding.iv3d.isVisible = image.type == ProductDetails.ImageType.Image3D && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        holder.binding.iv3d.setOnClickListener(ImageClickListener(holder,image,ImageClickListener.ClickType.IMAGE))
        holder.binding.btnPlayOverlay.setOnClickListener(ImageClickListener(holder,image,ImageClickListener.ClickType.VIDEO))
        // Applies the new binding values now instead of at the next frame.
        holder.binding.executePendingBindings()

        // The handlers get the wrapped index, not the adapter position, so callbacks receive a
        // valid list index.
        holder.imageHandler = ImageItemClickHandler(this, index)
        holder.videoHandler = VideoClickHandler(this,index)

    }
}
