/*
 * Pairs one scope row's view binding with the adapter that created it.
 */
package app.scopes

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemScopeBinding

class ScopeViewHolder(
    val adapter: ScopeAdapter,
    val binding: ItemScopeBinding
) : RecyclerView.ViewHolder(binding.root) {
}
