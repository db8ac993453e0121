package app.parcel

import android.os.Parcel
import android.os.Parcelable

/** Reading lists out of a parcel, one element a step (app/startup/NotificationsListCreator.kt). */
object CollectionHelper {

    /** Reads one element with [creator] into [list] and returns the next index ([index] + [step]). */
    fun <T> addFromParcel(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }
}
