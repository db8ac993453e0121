// Stand-in for a shrunk file-class of helpers; a is the equality test that
// app/lambda/SwitchLambda.kt (case 7) applies to two text values.
package i1

object v_2 {
    @JvmStatic
    fun a(first: Any?, second: Any?): Boolean = first == second
}
