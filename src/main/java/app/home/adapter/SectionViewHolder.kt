/*
 * Pairs a row binding with an optional SupportedItemsAdapter, and uses the binding's root as the
 * RecyclerView item view.
 */
package app.home.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellSettingsLanguageBinding as SupportedItemBinding

class SectionViewHolder(
    val sectionView: SupportedItemsAdapter?,
    val binding: SupportedItemBinding
) : RecyclerView.ViewHolder(binding.root)
