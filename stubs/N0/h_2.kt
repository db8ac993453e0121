package N0

// Stand-in for Compose ui-graphics' Fill draw style; reached under this name from
// app/ui/callbacks/MultiActionLambda.kt.
class h_2 private constructor() : f_2() {
    companion object {
        @JvmField val a = h_2()
    }
}
