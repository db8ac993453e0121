package app.lambdas2

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction
import branches2.ModelCreator

/** A page of items of any parcelable kind has loaded; [hasMore] tells whether another follows. */
data class ParcelableListState(val items: ArrayList<Parcelable?>, val hasMore: Boolean) : UiAction(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size, then each item (which may be null), then the flag, as ModelCreator type 7 reads.
        dest.writeInt(items.size)
        items.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(if (hasMore) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableListState> = ModelCreator(7)
    }
}
