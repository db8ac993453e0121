/*
 * Holds a row binding and an optional item callback so a RecyclerView adapter can reach both
 * through the holder.
 */
package app.home.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellCurrencyBinding as CallbackItemBinding
import app.adapters.MixedItemAdapter as ItemCallback

class CallbackViewHolder(
    val callback: ItemCallback?,
    val binding: CallbackItemBinding,
) : RecyclerView.ViewHolder(binding.root)
