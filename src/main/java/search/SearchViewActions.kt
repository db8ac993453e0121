/*
 * Runs a search view button click by mode: mode 0 clears the query text and then calls the click
 * handler, and any other mode hides the keyboard and calls the QR code listener; missing callbacks
 * are skipped.
 */
package search

import android.view.View
import com.elmerio.features.store.search.views.CustomSearchView
import bindings.ViewCustomSearchBinding as SearchViewBinding
import kotlin.jvm.internal.Lambda
import app.util.AppUpdateManagerHolder

class SearchViewActions(
    private val binding: SearchViewBinding,
    private val searchView: CustomSearchView,
    private val mode: Int,
) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                binding.etSearch.setText("")
                searchView.clickHandler?.invoke()
            }

            else -> {
                AppUpdateManagerHolder.hideKeyboard(binding.etSearch)
                searchView.qrCodeClickListener?.invoke()
            }
        }
    }
}
