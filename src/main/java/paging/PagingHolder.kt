package paging

/** Holds the paging [source]; the source's [Source.tagged] value holds the page loader. */
class PagingHolder(@JvmField val source: Source) {
    class Source(@JvmField val tagged: Any?)
}
