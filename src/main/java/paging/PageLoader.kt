package paging

/** Hands out the paging events of its last load, oldest first. */
interface PageLoader {
    fun load(): List<PagingEvent>
}
