/*
 * A single Function1 type shared by TeldeToFragment's callbacks, which switches on mode to toggle
 * the empty view, react to paging load states, or open an article or tag screen. The mode 1
 * instance serves as the adapter's load state listener and builds a fresh mode 0 instance for
 * handleLoadState, which can flip the views. Each branch casts its argument to the type its mode
 * expects, so a mode paired with the wrong argument throws ClassCastException.
 */
package app.teldeTo

import com.elmerio.R
import androidx.paging.CombinedLoadStates as LoadStateChange
import android.view.View
import com.elmerio.features.store.teldeTo.TeldeToFragment
import com.elmerio.models.BlogArticle
import com.elmerio.models.BlogTag
import app.util.BundleUtils

// mode 0: empty state toggle, 1: load state listener, 2: article click, otherwise: tag click
class TeldeToClickLambda(private val fragment: TeldeToFragment, private val mode: Int) :
    Function1<Any, Unit> {

    override fun invoke(it: Any) {
        when (mode) {
            0 -> {
                val isEmpty = it as Boolean
                // True shows emptyView and hides contentView, and false does the reverse; either
                // change is skipped while the binding is null.
                fragment.binding?.emptyView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
                fragment.binding?.contentView?.visibility = if (isEmpty) View.GONE else View.VISIBLE
            }

            1 -> {
                val loadState = it as LoadStateChange
                // Passes the refresh and append states together with the adapter's item count at
                // the moment of the change.
                fragment.handleLoadState(
                    loadState.refresh,
                    loadState.append,
                    fragment.blogsAdapter.itemCount,
                    TeldeToClickLambda(fragment, 0)
                )
            }

            2 -> {
                val article = it as BlogArticle
                // A missing name or id becomes an empty string in the arguments, never null.
                fragment.navigateToDestinationWithDefaults(
                    R.id.action_global_singleArticleFragment,
                    BundleUtils.bundleOf(
                        Pair(
                            "arg_title",
                            article.name ?: ""
                        ), Pair("article_id", article.id ?: "")
                    )
                )
            }

            else -> {
                val tag = it as BlogTag
                // Uses the same argument shape as the article branch, but the id goes under
                // tag_id.
                fragment.navigateToDestinationWithDefaults(
                    R.id.action_global_articleTagFragment,
                    BundleUtils.bundleOf(
                        Pair(
                            "arg_title",
                            tag.name ?: ""
                        ), Pair("tag_id", tag.id ?: "")
                    )
                )
            }
        }
    }
}
