package utils

object ArrayHelper {

    /** The list's strings as an array, in the same order. */
    @JvmStatic
    fun toStringArray(list: List<String>): Array<String> = list.toTypedArray()
}
