package menusearch

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import app.databinding.MenuSearchBinding
import app.product.SearchEmptyStateCollector
import com.elmerio.features.menuTheme.search.MenuSearchFragment
import kotlinx.coroutines.launch

/**
 * The menu search's field: each change searches the new text from its first page (whose result
 * shows the empty state when nothing matches); an emptied field shows the empty state with no
 * results instead.
 */
class MenuSearchTextWatcher(
    private val fragment: MenuSearchFragment,
    private val binding: MenuSearchBinding,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val query = s?.toString().orEmpty()
        if (query.isEmpty()) {
            fragment.lifecycleScope.launch { SearchEmptyStateCollector(fragment, binding).collect() }
        } else {
            val viewModel = fragment.createViewModel()
            viewModel.pagination.currentPage = 1
            viewModel.searchProducts(query)
        }
    }
}
