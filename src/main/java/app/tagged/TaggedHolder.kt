package app.tagged

/** The value tagged onto a paging source: the [pageLoader] that loads its pages. */
class TaggedHolder(@JvmField val pageLoader: Any?)
