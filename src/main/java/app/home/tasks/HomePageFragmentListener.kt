/*
 * Connects swipe-to-refresh and fragment-result callbacks to a HomePageFragment. A refresh always
 * reloads the home data. A fragment result either hands a child's UiAction to the fragment (kind
 * 1) or reloads the home data (any other kind).
 */
package app.home.tasks

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import app.action.UiAction
import com.elmerio.features.store.homePage.HomePageFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener

class HomePageFragmentListener(
    private val fragment: HomePageFragment,
    private val kind: Int
) : RefreshListener, FragmentResultListener {

    override fun onRefresh() {
        // The kind is not consulted here, so every instance reloads on refresh.
        fragment.viewModel.loadHome(true)
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (kind) {
            1 -> {
                // API 33 added the typed getParcelable overload, and older releases use the
                // untyped call. The key must match the one the child writes. A missing entry gives
                // null, and the result is then ignored.
                val action = (if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable("child_cation", Parcelable::class.java) as Parcelable?
                else bundle.getParcelable<Parcelable>("child_cation")) as UiAction?
                action?.let {
                    fragment.handleAction(it)
                }
            }
            else -> fragment.viewModel.loadHome(true)
        }
    }
}
