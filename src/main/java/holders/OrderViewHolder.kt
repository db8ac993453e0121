package holders

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseCartSummaryBinding
import app.util.dpToPx
import app.util.loadImage

/**
 * A row of the orders list (orders.adapter.OrderAdapter): the order's summary card, whose product
 * strip shows the thumbnails of the order's items through [productsAdapter].
 */
class OrderViewHolder(val binding: BaseCartSummaryBinding) : RecyclerView.ViewHolder(binding.root) {

    val productsAdapter = ThumbnailsAdapter()

    init {
        binding.rvOrderProducts.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvOrderProducts.adapter = productsAdapter
    }

    /** The thumbnails of an order's items, in a row of small squares; the adapter fills [items]. */
    class ThumbnailsAdapter : RecyclerView.Adapter<ThumbnailsAdapter.Holder>() {
        val items = ArrayList<String?>()

        class Holder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val size = dpToPx(48f)
            val imageView = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(size, size).apply { marginEnd = dpToPx(8f) }
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return Holder(imageView)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.imageView.loadImage(imageUrl = items[position])
        }
    }
}
