package u1

// Stand-in for Compose ui-unit's Dp equality; reached under this name from
// app/ui/callbacks/MultiActionLambda.kt.
object e_2 {
    fun a(first: Float, second: Float): Boolean = first.compareTo(second) == 0
}
