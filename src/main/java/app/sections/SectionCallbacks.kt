package app.sections

/* The slot names that the rows of the loyalty items list give to its callbacks. */

typealias Section = listeners.ItemClickListener

typealias HeaderState = listeners.WishlistListener

typealias ViewState = listeners.ProductClickListener
