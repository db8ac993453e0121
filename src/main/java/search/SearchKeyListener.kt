/*
 * Submits the custom search view's query when Enter is pressed in its edit text, after hiding the
 * keyboard.
 */
package search

import android.view.KeyEvent
import android.view.View
import com.elmerio.features.store.search.views.CustomSearchView
import com.elmerio.views.widgets.ElmerioEditText
import app.extensions.hideKeyboard

class SearchKeyListener(
    private val editText: ElmerioEditText,
    private val searchView: CustomSearchView,
) : View.OnKeyListener {

    override fun onKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {
        var handled = false
        // Enter pressed down submits queries of at least three characters.
        if (event != null && event.action == 0 && keyCode == 66) {
            hideKeyboard(editText)
            if (3 <= editText
                    .getText()
                    .toString().length
            ) {
                searchView.onSearchSubmittedListener?.invoke(true)
            }

            // The Enter press is consumed even when the query is too short to submit, so a one- or
            // two-character query triggers nothing further.
            handled = true
        }

        return handled
    }
}
