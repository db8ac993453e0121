package app.paging

/**
 * A hint from the UI of which items are in view.
 */
open class PagingHintItem
