/*
 * Holds a generated view binding so an adapter can reach the item's views through the holder.
 */
package app.customfield.holder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CustomFieldBinding

class BindingViewHolder(val binding: CustomFieldBinding) :
    RecyclerView.ViewHolder(binding.root)
