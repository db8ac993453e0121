package model

import dimension.ViewDimensions

/** What widgets of a campaign are sized against: the dimensions of the campaign's layout. */
class ViewCreationMeta(val layout: ViewDimensions)
