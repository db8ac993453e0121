package workstate

/**
 * The state of a background operation: in progress, succeeded or failed.
 */
abstract class OperationState
