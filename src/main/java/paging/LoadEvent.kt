package paging

import androidx.paging.LoadType

/** A paging event that carries the [loadType] of the load it belongs to (refresh, prepend, append). */
class LoadEvent(@JvmField val loadType: LoadType) : PagingEvent
