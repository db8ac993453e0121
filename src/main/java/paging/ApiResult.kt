package paging

import androidx.paging.PagingData

/** A page stream of a paged list (the blogs of a tag), as the view model hands it to its screen. */
typealias ApiResult<T> = PagingData<T>
