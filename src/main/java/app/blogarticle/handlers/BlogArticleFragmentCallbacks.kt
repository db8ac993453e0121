/*
 * Feeds fragment results and pull-to-refresh gestures back into the blog article fragment: a
 * result bundle is unpacked into a UI action that the fragment handles, and a refresh reloads the
 * article by its ID.
 */
package app.blogarticle.handlers

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import app.action.UiAction
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener

/**
 * Callback handlers for BlogArticleFragment
 */
internal class BlogArticleFragmentCallbacks(
    private val fragment: BlogArticleFragment
) : FragmentResultListener, RefreshListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val action = (if (Build.VERSION.SDK_INT >= 33) {
            result.getParcelable("child_cation", UiAction::class.java)
        } else {
            result.getParcelable<Parcelable>("child_cation")
        }) as UiAction?
        if (action != null) {
            // A bundle without this key gives null, so nothing is dispatched.
            fragment.handleAction(action)
        }
    }

    override fun onRefresh() {
        fragment.viewModel.loadArticle(fragment.articleId)
    }
}
