package purchase

/** Told of an option picked in a product option group: its date product id and its name. */
typealias DispatchLambda = (Long, String) -> Unit
