/*
 * Feeds a pager of product media in which each cell shows one image, video or 3D entry from
 * images. setImages replaces the list and both corner flags together, then rebinds every cell.
 * With two or more images the reported count is Int.MAX_VALUE and each position maps to
 * images[position % size], so swiping wraps around; one image gives one cell and none gives zero.
 * Video clicks leave through the public clickHandler via ImageClickHandler, and zoom state is
 * stored as a flag on the image entries themselves.
 */
package adapters

import com.elmerio.R
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingInflater
import app.callbacks.ImageCallback
import app.databinding.CellSliderImageBinding as ProductImageBinding
import app.store.viewholders.Image3dClickLambda
import app.store.viewholders.ProductImagesViewHolder
import app.store.viewholders.RootClickLambda
import app.util.ViewUtils as ClickUtils
import app.util.DimensionUnit
import app.util.ImageLoaders
import app.util.ViewUtils
import com.elmerio.models.ProductDetails

class ProductImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val images = ArrayList<ProductDetails.Image>()
    /**
     * Both flags are read on every bind, so changing them takes effect only through a later
     * rebind.
     */
    var cornersRounded = false
    var cornersFull = false

    fun setImages(newList: ArrayList<ProductDetails.Image>, roundedCorners: Boolean, cornersFull: Boolean) {
        cornersRounded = roundedCorners
        this.cornersFull = cornersFull
        images.clear()
        images.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A single image gets exactly one cell, so it cannot be swiped through repeated copies.
        if(images.size==1){
            return 1
        }else{
            // an effectively endless count lets the pager cycle through the images
            return if(images.isEmpty()) 0 else (Int.MAX_VALUE )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ProductImagesViewHolder) {

            // The position is mapped into the list; with 3 images, position 7 shows images[1].
            val image = images[position % images.size]

            // The handler is keyed to the raw pager position, so clickHandler receives 7 in the
            // example above, not the image index 1.
            videoClickHandler =  ImageClickHandler(this@ProductImageAdapter, position)
            // The previously zoomed entry is cleared before the new one is set, so at most one
            // image has isZoomed. The lambda's position indexes images directly, so callers must
            // pass an index within the list, not a pager position.
            zoomClickHandler =  { position ->
                val currentPos = images.indexOfFirst { it.isZoomed }
                if(currentPos != -1)
                    images[currentPos] = images[currentPos].copy(isZoomed = false)
                images[position] = images[position].copy(isZoomed = true)
                notifyDataSetChanged()
            }

            // With both flags set, the two-radius form of setImageViewRadii is used; with only
            // cornersRounded set, just the topEnd and bottomStart corners get the 8dp radius.
            val drawRectBelow = cornersRounded && cornersFull
            val imgRadius = ViewUtils.toPixels(8f, DimensionUnit.DP)
            with(binding) {
                ImageLoaders.loadImageWithScaleType(ivImage, image.url)
                if (cornersRounded) {
                    if (drawRectBelow)
                        ImageLoaders.setImageViewRadii(ivImage, imgRadius, imgRadius)
                    else
                        ImageLoaders.setImageViewRadii(ivImage, topEnd = imgRadius, bottomStart = imgRadius)
                }
                // Only Video shows the play overlay; every other type hides it.
                when (image.type) {
                    ProductDetails.ImageType.Image -> {
                        btnPlayOverlay.visibility = View.GONE
                        iv3d.visibility = View.GONE
                    }
                    ProductDetails.ImageType.Video -> {
                        btnPlayOverlay.visibility = View.VISIBLE
                        iv3d.visibility = View.GONE
                    }
                    ProductDetails.ImageType.Image3D -> {
                        btnPlayOverlay.visibility = View.GONE
                        iv3d.visibility = View.VISIBLE
                    }
                    else -> {}
                }

                // This recomputes iv3d after the when block and overrides it, so the 3D button
                // appears only for Image3D entries on API 28 (P) or newer.
                iv3d.visibility = if (image.type == ProductDetails.ImageType.Image3D && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    View.VISIBLE else View.GONE

                ClickUtils.setClickHandler(root, RootClickLambda(holder, image))

                ClickUtils.setClickHandler(iv3d, Image3dClickLambda(holder, image))

                // The click sends the URL, or an empty string when it is null, along with the type
                // to the handler created for this position.
                btnPlayOverlay.setOnClickListener{
                    videoClickHandler?.invoke(
                        image.url.orEmpty(),
                        image.type!!,
                    )
                }
            }
        }
    }

    /**
     * There is only one cell layout, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductImagesViewHolder(
                BindingInflater.inflate(parent, LayoutInflater.from(parent.context), false, R.layout.cell_slider_image) as ProductImageBinding
            )
    }

    /**
     * The handler receives the pager position, the media URL and its type; it stays null until a
     * caller assigns it.
     */
    var clickHandler: Function3<Int, String, ProductDetails.ImageType, Unit>? = null
    var longClickHandler : ImageCallback? = null
    // Set by the product screen's header: told which image the pager settles on.
    var onImageScrolled: ((Int) -> Unit)? = null
}
