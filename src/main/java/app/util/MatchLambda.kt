package app.util

/** A test on one list item, as PredicateAdapter runs it for removeIf; the result is a Boolean. */
typealias MatchLambda = (Any?) -> Any?
