package app.values

/**
 * A value handed out by a source.
 */
interface SourceValue
