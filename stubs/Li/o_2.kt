package Li

// Stand-in for kotlinx.serialization-json's tree encoder: its stack of tags and the put of an element
// under a key; reached under this name from app/ui/callbacks/MultiActionLambda.kt (case 2). Members
// called there only.
abstract class o_2 {
    @JvmField val a: ArrayList<Any?> = ArrayList()

    abstract fun N(key: String, element: Any?)
}
