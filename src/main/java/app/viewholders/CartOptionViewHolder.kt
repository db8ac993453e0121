package app.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellUploadImageBinding as ItemLinearBinding
import com.elmerio.models.ImageModel

/** Row of ImageUploadAdapter; the adapter copies its remove and add callbacks here on bind. */
class CartOptionViewHolder(val binding: ItemLinearBinding) : RecyclerView.ViewHolder(binding.root) {
    var onRemoveImage: ((ImageModel) -> Unit)? = null
    var onAddImage: ((ImageModel) -> Unit)? = null
}
