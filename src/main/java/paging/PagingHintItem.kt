package paging

/**
 * A paging hint (where the viewport is) that PagingHintHolder keeps and sends down its flow.
 */
class PagingHintItem
