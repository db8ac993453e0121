/*
 * Holds the inflated brand row together with the adapter that created it, so click dispatch can
 * reach both.
 */
package app.categories.adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBrandBinding

class BrandViewHolder(val adapter: BrandAdapter, val binding: ItemBrandBinding) :
    RecyclerView.ViewHolder(binding.root)
