package app.callbacks4

/**
 * Told of a task's result; CallbackDispatcher type 0 hands each successful result to one.
 */
typealias SuccessAction = (Any?) -> Unit
