// Stand-in for kotlinx.serialization's EnumDescriptor (internal to the library); reached under this name from app/dispatch2/MultiCaseLambda.kt. Members called
// there only.
package Ji

/** The descriptor of an enum named [serialName] with [elementsCount] entries. */
class v_2(val serialName: String, val elementsCount: Int) {
    val names = ArrayList<String>(elementsCount)
    val optional = ArrayList<Boolean>(elementsCount)

    /** Adds the entry [name] (addElement). */
    fun k(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }
}
