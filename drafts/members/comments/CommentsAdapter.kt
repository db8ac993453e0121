
    // Members that join class CommentsAdapter (src/main/java/comments/CommentsAdapter.kt): the
    // comments section's holder (app/ui/checkout/RatingCommentsViewHolder.kt) hands its header, sort
    // and load-more callbacks on to the adapter at each bind; the comment rows do not call them.
    var headerCallback: (() -> Unit)? = null
    var sortCallback: (() -> Unit)? = null
    var loadMoreCallback: (() -> Unit)? = null
