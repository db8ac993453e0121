package operators

/**
 * An operator that combines the latest values of its sources with [combiner].
 */
class CombineOperator(@JvmField val sources: Any?, @JvmField val combiner: Any?)
