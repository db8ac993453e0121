package ui

/**
 * What a shortened text's "read more" link runs when tapped (it takes nothing: the caller's
 * lambda knows what to open).
 */
typealias ShowMoreClickListener = () -> Unit
