package app.paging

/**
 * Told of the viewport hints of the paged list.
 */
interface RemoteSource {
    fun onViewportHint(viewportHint: PagingHintItem)
}
