// Stand-in for an operand of the MoEngage SDK's condition evaluator (the MoEngage SDK is not served on
// Maven Central): numbers compare by value, anything else by its text.
package operand

class ValueOperand(private val value: Any?) : Comparable<ValueOperand> {
    fun getValue(): Any? = value

    override fun compareTo(other: ValueOperand): Int {
        val a = value
        val b = other.value
        if (a is Number && b is Number) {
            return a.toDouble().compareTo(b.toDouble())
        }
        return a.toString().compareTo(b.toString())
    }
}
