package inapp.style

/**
 * The content of an in-app rating widget: the id of the view whose click a rating change performs
 * (null when a change performs nothing).
 */
open class RatingContent(val actionId: Int?)
