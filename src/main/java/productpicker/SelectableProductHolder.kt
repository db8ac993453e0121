package productpicker

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellSelectableProductBinding
import com.elmerio.models.Product

/**
 * A product row that can be picked (SwitchClickListener case 21): a tap tells [callback] the
 * product, or null when the row was already the selected one (its selectedIcon showing).
 */
class SelectableProductHolder(val binding: CellSelectableProductBinding) : RecyclerView.ViewHolder(binding.root) {
    var callback: ((Product?) -> Unit)? = null
}
