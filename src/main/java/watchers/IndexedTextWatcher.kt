package watchers

import android.text.Editable
import android.text.TextWatcher
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment

/**
 * The branches sheet's search field: each change of the text filters the sheet's scope list by
 * it. kind is the watcher's case in the merged watcher; the sheet's search (6) is the one used.
 */
class IndexedTextWatcher(private val fragment: BranchesSheetFragment, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.scopeAdapter.filter.filter(s?.toString().orEmpty())
    }
}
