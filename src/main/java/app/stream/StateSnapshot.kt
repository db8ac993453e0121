package app.stream

/**
 * A state as one value, as a state holder keeps it.
 */
open class StateSnapshot
