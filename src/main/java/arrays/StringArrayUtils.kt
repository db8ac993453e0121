package arrays

/** Array helpers of the parcel readers. */
object StringArrayUtils {
    fun toStringList(array: Array<String>): List<String> = array.toList()
}
