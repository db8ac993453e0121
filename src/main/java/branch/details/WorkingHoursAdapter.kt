/*
 * RecyclerView adapter that shows one row per branch working-hour entry, with the day name and its
 * time ranges stacked one per line.
 */
package branch.details

import com.elmerio.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingInflater
import com.elmerio.models.Branch
import app.databinding.CellWorkingHoursBinding as WorkingHourItemBinding

class WorkingHoursAdapter: RecyclerView.Adapter<WorkingHoursViewHolder>() {

    /**
     * Each entry must be a Branch.WorkingHour, because binding casts it and any other type throws.
     */
    val items = ArrayList<Any>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // For an Int the hash is the value itself, so each id equals its position.
        return position.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: WorkingHoursViewHolder, position: Int) {
        with(holder){
            with(items[position] as Branch.WorkingHour) {
                name?.let { binding.nameText.text = it }
                // For ranges 9:00–12:00 and 14:00–18:00 this builds "9:00 - 12:00\n14:00 - 18:00".
                // Null or empty times give an empty string.
                var time = ""
                times?.forEachIndexed { index, t ->
                    if (time.isNotEmpty()) time += "\n"
                    time += "${t.from} - ${t.to}"

                }
                binding.timesText.text = time
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkingHoursViewHolder {
        // The row is inflated with no parent and is not attached, so the view holder sets its own
        // layout params.
        val binding = BindingInflater.inflate(
            null, LayoutInflater.from(parent.context), false, R.layout.cell_working_hours
        ) as WorkingHourItemBinding
        return WorkingHoursViewHolder(binding)
    }
}
