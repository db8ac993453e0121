/*
 * Reads the saved search history, stored as a JSON array of strings, and shows it. The adapter's
 * items are replaced with the stored list, and the history list and its clear button are hidden
 * when the list is empty.
 */
package app.search

import app.config.DataStoreManager
import app.config.StringListTypeToken
import app.databinding.FilterSearchBinding as FilterListBinding
import com.google.gson.Gson
import kotlinx.coroutines.flow.map
import android.view.View
import com.elmerio.features.store.search.SearchFragment
import kotlinx.coroutines.flow.first

class LoadSearchHistory(
    private val fragment: SearchFragment,
    private val binding: FilterListBinding
) {
    suspend operator fun invoke() {
        val store = fragment.searchHistoryDataStore
        val type = StringListTypeToken().type
        // If parsing yields null, the elvis falls back to an empty list; first() reads one stored
        // value and then stops collecting.
        val history = store.dataStoreManager.getValue(DataStoreManager.searchHistoryKey, "")
            .map { Gson().fromJson<ArrayList<String>>(it.toString(), type) ?: arrayListOf() }.first()
        val list = history as ArrayList<String>

        fragment.searchHistoryAdapter.items.clear()
        fragment.searchHistoryAdapter.items.addAll(list)
        // The whole item list was swapped, so every row is redrawn.
        fragment.searchHistoryAdapter.notifyDataSetChanged()
        binding.rvSearchHistory.adapter = fragment.searchHistoryAdapter
        binding.rvSearchHistory.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        binding.clearSearchView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }
}
