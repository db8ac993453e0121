package L0

// Stand-in for Compose ui-graphics' ImageBitmapConfig (an int: 0 32-bit colour, 1 alpha only);
// reached under this name from app/ui/callbacks/MultiActionLambda.kt. Members called there only.
class B_2(@JvmField val a: Int) {
    companion object {
        fun a(first: Int, second: Int): Boolean = first == second
    }
}
