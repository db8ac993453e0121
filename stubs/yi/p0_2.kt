package yi

// Stand-in for a kotlinx.coroutines flow internal that takes a value through e; reached under this name
// from app/ui/callbacks/MultiActionLambda.kt (case 4).
interface p0_2 {
    fun e(value: Any?)
}
