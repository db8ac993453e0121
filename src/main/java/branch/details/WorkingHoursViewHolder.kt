/*
 * Wraps a working-hours row binding and sets its root to full width and wrap-content height,
 * because the adapter inflates rows without a parent.
 */
package branch.details

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellWorkingHoursBinding as WorkingHourItemBinding
import app.util.LayoutSize
import app.util.createLayoutParams

class WorkingHoursViewHolder(
    val binding: WorkingHourItemBinding
   ) : RecyclerView.ViewHolder(binding.root){
    init {
        binding.root.layoutParams = createLayoutParams(
            width = LayoutSize.FILL, height = LayoutSize.WRAP
        )
    }
}
