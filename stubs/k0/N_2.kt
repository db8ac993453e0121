// Stand-in for the when-mapping class that the compiler made for a `when` over i0.H_2 (Compose's
// text selection Handle): Cursor 1, SelectionStart 2, SelectionEnd 3; reached from
// app/lambda/SwitchLambda.kt (case 17), where 1 and 2 read the selection's start, 3 its end.
package k0

object N_2 {
    @JvmField
    val `$SwitchMap$i0$H_2` = intArrayOf(1, 2, 3)
}
