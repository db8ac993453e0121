package sizing

/**
 * The initial capacity of a hash map that holds [expected] entries without rehashing: the count
 * times [numerator] / [denominator], plus [extra].
 */
object Capacities {
    @JvmStatic
    fun compute(expected: Int, numerator: Int, denominator: Int, extra: Int): Int =
        expected * numerator / denominator + extra
}
