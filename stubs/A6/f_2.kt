package A6

// Stand-in for a library internal that holds a yi.p0_2 in f; reached under this name from
// app/ui/callbacks/MultiActionLambda.kt (case 4).
abstract class f_2 {
    abstract val f: Any
}
