package app.helpers

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.LanguageWords

/** Small helpers over the app's word lists and parcelled lists. */
object CollectionHelper {

    /** The shared word [key] (the words common to every page), null when the store has none. */
    fun getWord(languageWords: LanguageWords, key: String): String? = languageWords.common.elements[key]

    /**
     * Reads [count] items with [creator] from [parcel] into [list] and returns the index after
     * them, so a reading loop can stop once it reaches the list's size.
     */
    fun <T> addFromParcel(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<T>, index: Int, count: Int): Int {
        repeat(count) { list.add(creator.createFromParcel(parcel)) }
        return index + count
    }
}
