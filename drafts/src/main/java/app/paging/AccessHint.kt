package app.paging

/**
 * A hint that an item was accessed.
 */
class AccessHint : PagingHintItem()
