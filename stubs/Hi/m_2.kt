// Stand-in for kotlinx.serialization's SerialKind; reached under this name from app/dispatch2/MultiCaseLambda.kt. Members called
// there only.
package Hi

object m_2 {
    /** SerialKind.ENUM. */
    val h = Kind("ENUM")

    class Kind(val name: String)
}
