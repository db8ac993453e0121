package app.comments

/**
 * The comment click of the all-comments screen: kind 3 of AllCommentsCallbackLambda takes the
 * clicked comment's id and opens the report sheet (or asks a logged-out user to log in).
 */
typealias CommentItemClickHandler = AllCommentsCallbackLambda
