package app.state

/** A test on one list item, as PredicateAdapter runs it for removeIf; the result is a Boolean. */
typealias StateFilterLambda = (Any?) -> Any?
