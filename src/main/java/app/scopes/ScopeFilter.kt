package app.scopes

import android.widget.Filter
import com.elmerio.models.StoreScope

/**
 * The branch search of [ScopeAdapter]: the scopes whose names hold the text (case ignored), all
 * of them for an empty text; the adapter then shows the found ones.
 */
class ScopeFilter(private val adapter: ScopeAdapter) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val query = constraint?.toString()?.trim().orEmpty()
        val found = if (query.isEmpty()) adapter.scopes
        else adapter.scopes.filterTo(ArrayList()) { it.name?.contains(query, ignoreCase = true) == true }
        return FilterResults().apply {
            values = found
            count = found.size
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        @Suppress("UNCHECKED_CAST")
        adapter.items = results?.values as? ArrayList<StoreScope> ?: adapter.scopes
        adapter.notifyDataSetChanged()
    }
}
