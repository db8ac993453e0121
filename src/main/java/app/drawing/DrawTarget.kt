package app.drawing

/**
 * What a [DrawHost] draws into.
 */
interface DrawTarget
