package app.transform

/** A suspending mapping of one flow value to another. */
typealias TransformLambda = suspend (Any?) -> Any?
