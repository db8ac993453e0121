/*
 * Wraps an ItemBasicBinding so its root view serves as a RecyclerView row.
 */
package app.home.options

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBasicBinding

class BasicViewHolder(val binding: ItemBasicBinding) : RecyclerView.ViewHolder(binding.root)
