/*
 * Routes the comments sheet's UI events through one callback type whose integer kind picks the
 * branch, so the same class serves as the adapter's load-state listener, the report-sent hook, the
 * report-click handler and the like-click handler. Paging load states drive the fragment's loading
 * indicator and error handling. Report and like clicks first read the login flow inside the
 * fragment's lifecycle scope and send guests to the host login. A report click opens a report
 * sheet whose onReport is a kind-1 instance that reloads the list. A like click checks whether the
 * comment is already liked and then launches either an unlike or a like request.
 */
package app.store.comments

import androidx.lifecycle.lifecycleScope
import app.util.BundleUtils
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.models.Comment
import app.config.LikedBlogCheckQuery as LikedCommentFlow
import app.action.LoadingStateEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.paging.LoadState.Error as ErrorState
import androidx.paging.CombinedLoadStates as LoadStateChange
import androidx.paging.LoadState.Loading as LoadingState
import androidx.paging.LoadState.NotLoading as SuccessState
import viewmodel.CommentLikeCallback
import viewmodel.CommentLikeHandler
import viewmodel.CommentUnlikeHandler

// kind selects the callback: 0 load states, 1 report sent, 2 report a comment, else toggle a like
class CommentsSheetCallback(
    private val fragment: AllCommentsSheetFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * The argument is cast according to kind: CombinedLoadStates for 0, a Long comment ID for 2,
     * and a Comment for the fallback. A mismatched type throws ClassCastException, and kind 1
     * ignores the argument.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val loadStateChange = arg as LoadStateChange
                val refreshState = loadStateChange.refresh
                val isEmpty = fragment.likedCommentsAdapter.itemCount == 0
                val appendState = loadStateChange.append
                val onEmpty: (Boolean) -> Unit = {}
                when {
                    refreshState is ErrorState -> {
                        onEmpty(isEmpty)
                        fragment.handleError(refreshState)
                    }
                    // This is reached only when refresh has not failed, so an append failure is
                    // passed to handleError without changing the loading indicator.
                    appendState is ErrorState -> {
                        fragment.handleError(appendState)
                    }
                    // A refresh in progress shows the loading indicator, and a finished refresh
                    // (NotLoading) hides it.
                    refreshState is LoadingState -> {
                        onEmpty(false)
                        fragment.handleAction(LoadingStateEvent(true))
                    }
                    refreshState is SuccessState -> {
                        onEmpty(isEmpty)
                        fragment.handleAction(LoadingStateEvent(false))
                    }
                }
            }
            1 -> fragment.loadSelected()
            2 -> {
                val commentID = arg as Long
                fragment.lifecycleScope.launch {
                    // first() reads only the current login value, so the check runs once per click
                    // instead of observing later changes.
                    if (fragment.preferencesRepository.isLoggedInFlow.first()) {
                        val reportSheet = ReportCommentSheetFragment()
                        // ReportCommentArgsLambda reads this comment_id back from the sheet's
                        // arguments.
                        reportSheet.arguments = BundleUtils.bundleOf("comment_id" to commentID)
                        // When the report sheet calls onReport, kind 1 reloads the comments
                        // through loadSelected.
                        reportSheet.onReport = CommentsSheetCallback(fragment, 1)
                        reportSheet.show(fragment.childFragmentManager, "ReportCommentSheetFragment")
                    } else {
                        AllCommentsSheetFragment.openHostLogin(fragment)
                    }
                }
            }
            else -> {
                val comment = arg as Comment
                fragment.lifecycleScope.launch {
                    if (!fragment.preferencesRepository.isLoggedInFlow.first()) {
                        AllCommentsSheetFragment.openHostLogin(fragment)
                        return@launch
                    }

                    // A comment without an ID ends the coroutine with no request, after the login
                    // check has already passed.
                    val commentId = comment.id?.toLong() ?: return@launch
                    // True means the comment is already liked, which leads to an unlike with
                    // callback mode 2; false leads to a like with mode 0. Each click therefore
                    // flips the current state.
                    if (LikedCommentFlow(fragment.multiTypeHolder.buildWalletRequest(), commentId, 1).first()) {
                        val model = fragment.createViewModel()
                        model.launchSafely(
                            model.prodRepository.unlikeComment(commentId),
                            CommentLikeCallback(model, commentId, 2),
                            CommentUnlikeHandler(model, commentId, null),
                        )
                    } else {
                        val model = fragment.createViewModel()
                        model.launchSafely(
                            model.prodRepository.likeComment(commentId),
                            CommentLikeCallback(model, commentId, 0),
                            CommentLikeHandler(model, commentId, null),
                        )
                    }
                }
            }
        }
    }
}
