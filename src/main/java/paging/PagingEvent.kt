package paging

/** An event that a page loader hands out; [LoadEvent] is the one that says which load it came from. */
interface PagingEvent
