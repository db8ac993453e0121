package app.comments

import com.elmerio.features.store.allComments.AllCommentsFragment

fun AllCommentsFragment.registerLoadState() {
    // Kind 1 passes each load-state event to handleLoadState with the current count.
    viewModel().a(AllCommentsCallbackLambda(this, 1))
}
