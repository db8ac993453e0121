package app.adapter

/**
 * The part of a loaded page that builds its items.
 */
interface Adapter
