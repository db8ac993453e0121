package app.collections

import android.os.Parcel
import android.os.Parcelable

/**
 * List helpers for writing to and reading from parcels.
 */
object CollectionHelper {
    /**
     * Writes the list's size to [parcel] and returns an iterator over the list, for the caller to
     * write each element in order.
     */
    @JvmStatic
    fun <T> writeSizeAndIterate(items: Collection<T>, parcel: Parcel): Iterator<T> {
        parcel.writeInt(items.size)
        return items.iterator()
    }

    /**
     * The same as writeSizeAndIterate.
     */
    @JvmStatic
    fun <T> parcelIterator(items: Collection<T>, parcel: Parcel): Iterator<T> = writeSizeAndIterate(items, parcel)

    /**
     * Reads one element with [creator], adds it to [list] and returns [index] advanced by [step].
     */
    @JvmStatic
    fun <T> addFromParcel(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<in T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }
}
