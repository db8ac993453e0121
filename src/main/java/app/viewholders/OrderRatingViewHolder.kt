package app.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.MultiTypeAdapter
import app.databinding.CellProductRatedBinding
import com.elmerio.models.OrderDetailsRating

/** Row of OrderRatingAdapter; the adapter copies its rating callbacks here on bind. */
class OrderRatingViewHolder(val binding: CellProductRatedBinding) : RecyclerView.ViewHolder(binding.root) {
    var onDeleteRating: ((OrderDetailsRating.RatingProductModel) -> Unit)? = null
    var onEditRating: ((OrderDetailsRating.RatingProductModel) -> Unit)? = null
    var onAddRating: ((OrderDetailsRating.RatingProductModel) -> Unit)? = null
    // The images attached to the rating, listed as the comment cells list theirs.
    val imageAdapter = MultiTypeAdapter(4)

    init {
        binding.rvAttachedImages.adapter = imageAdapter
    }
}
