package app.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellProductRatedBinding
import com.elmerio.models.OrderDetailsRating

/** Row of OrderRatingAdapter; the adapter copies its rating callbacks here on bind. */
class OrderRatingViewHolder(val binding: CellProductRatedBinding) : RecyclerView.ViewHolder(binding.root) {
    var onDeleteRating: ((OrderDetailsRating.RatingProductModel) -> Unit)? = null
    var onEditRating: ((OrderDetailsRating.RatingProductModel) -> Unit)? = null
    var onAddRating: ((OrderDetailsRating.RatingProductModel) -> Unit)? = null
}
