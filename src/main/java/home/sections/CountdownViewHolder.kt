/*
 * View holder for the countdown binding, with a slot for the CountdownTimer that writes into it.
 */
package home.sections

import androidx.recyclerview.widget.RecyclerView
import app.databinding.InfoListBinding

class CountdownViewHolder(val binding: InfoListBinding): RecyclerView.ViewHolder(binding.root) {

    var timer:CountdownTimer? = null
}
