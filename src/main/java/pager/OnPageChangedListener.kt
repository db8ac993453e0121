package pager

/** Told the index of the page that the pager indicator now marks. */
typealias OnPageChangedListener = (Int) -> Unit
