/*
 * Rebuilds a CreateNotificationsChannel from a parcel. It reads an Int count, then that many
 * NotificationsSound entries through the parcelize creator, in the order they were written.
 */
package app.startup

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CollectionHelper
import com.elmerio.models.appArchitecture.AppData
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

class NotificationsListCreator : Parcelable.Creator<CreateNotificationsChannel> {
    override fun createFromParcel(parcel: Parcel): CreateNotificationsChannel {
        // A count of 0 gives an empty list and the loop never runs; a negative count makes the
        // ArrayList constructor throw.
        val size = parcel.readInt()
        val list = ArrayList<AppData.NotificationsSound>(size)
        var i = 0
        // Each step reads one sound into the list and returns the next index.
        while (i != size) {
            i = CollectionHelper.addFromParcel(parcelableCreator<AppData.NotificationsSound>(), parcel, list, i, 1)
        }
        return CreateNotificationsChannel(list)
    }

    /**
     * Parcelable.Creator requires this: it returns an array of the requested size with every slot
     * null.
     */
    override fun newArray(size: Int): Array<CreateNotificationsChannel?> {
        return arrayOfNulls(size)
    }

}
