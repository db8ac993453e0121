package app.tagged

/**
 * What is known of a loaded page besides its items.
 */
interface Meta
