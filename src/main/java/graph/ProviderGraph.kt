package graph

/**
 * The providers that ValueHolder.buildGraph wires up: the three parts of the data store and the four
 * model providers made from them.
 */
class ProviderGraph {
    var baseProvider: Any? = null
    var secondaryProvider: Any? = null
    var storeSource: Any? = null
    var modelProvider0: Any? = null
    var modelProvider1: Any? = null
    var modelProvider2: Any? = null
    var modelProvider3: Any? = null
}
