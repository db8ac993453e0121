/*
 * Routes clicks on the blog article screen by the clicked item's type: an article or tag opens its
 * page, a string is posted as a comment, and anything else toggles the like. Liking needs a
 * logged-in user and asks the liked-blogs store whether this article is already liked, which picks
 * the unlike or the like request. Response and error handlers are both told which way was taken,
 * so their events match that direction.
 */
package app.blogarticle.handlers

import app.config.LikedBlogCheckQuery
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.startup.LoginRequiredAction as GoToLoginEvent
import com.elmerio.R
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.models.BlogArticle
import com.elmerio.models.BlogTag
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class BlogArticleClickHandler(private val fragment: BlogArticleFragment, private val kind: Int = 0) : kotlin.jvm.internal.Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (param) {
            is BlogArticle -> param.run {
                val title = name.orEmpty()
                // A null id becomes an empty string, so navigation still happens with an empty
                // article_id argument.
                val articleId = this.id?.toString().orEmpty()
                fragment.run {
                    val bundle = bundleOf(
                        "arg_title" to title,
                        "article_id" to articleId
                    )
                    navigateToDestinationWithDefaults(R.id.action_global_storePageFragment, bundle)
                }
            }

            is BlogTag -> fragment.run {
                analyticsEvents.displayCategory(param.name.toString(), "تفاصيل الطلب")
                val id = param.id
                // A tag without an id still logs the analytics event but does not navigate.
                if (id != null) {
                    val title = param.name.orEmpty()
                    navigateToDestinationWithDefaults(
                        R.id.action_global_articleTagFragment,
                        bundleOf(
                            "arg_title" to title,
                            "id" to id
                        )
                    )
                }
            }

            is String -> fragment.run {
                // The string is the comment text, posted to the fragment's current article; the
                // handler is built without the unliked flag, so only its message or list branches
                // should match the result.
                viewModel.request(
                    viewModel.repository.addComment(articleId, param),
                    BlogArticleResponseHandler(viewModel)
                )
            }

            else -> likeBlog()
        }
    }

    private fun likeBlog() {
        // Launched in the fragment's lifecycle scope so the store reads can suspend; the work is
        // cancelled when that lifecycle ends.
        fragment.lifecycleScope.launch {
            fragment.run {
                // Logged-out users get a login action sent to the activity and no request is made.
                if (userDataStore.isLoggedInFlow.first()) {
                    val articleId = this.articleId
                    // Only the first emitted value is used; true means already liked, so unlike is
                    // sent with both handlers told unliked=true.
                    if (LikedBlogCheckQuery(likedBlogsDataStore.createParams(), articleId, 0).first()) {
                        viewModel.request(
                            viewModel.repository.unlikeBlog(articleId),
                            BlogArticleResponseHandler(viewModel, true),
                            LikeErrorHandler(viewModel, true)
                        )
                    } else {
                        // Not yet liked: the default flags make both handlers report a like.
                        viewModel.request(
                            viewModel.repository.likeBlog(articleId),
                            BlogArticleResponseHandler(viewModel),
                            LikeErrorHandler(viewModel)
                        )
                    }
                }
                else sendActionToActivity(GoToLoginEvent)
            }
        }
    }
}
