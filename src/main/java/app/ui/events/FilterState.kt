package app.ui.events

import com.elmerio.models.BaseModel

/** Receives the filter of a filter row when it is tapped. */
typealias FilterState = (BaseModel.Filter) -> Unit
