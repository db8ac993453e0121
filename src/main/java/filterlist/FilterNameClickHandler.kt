package filterlist

import com.elmerio.models.BaseModel

/** What a tap on a filter's name does with the filter. */
typealias FilterNameClickHandler = (BaseModel.Filter) -> Unit
