/*
 * Holds the ImageTextBinding views for one row, together with the InstallmentsAdapter that created
 * it.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding

class DetailViewHolder(val adapter: InstallmentsAdapter, val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root)
