package app.blogs

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagingData
import app.action.UiAction
import app.parcelable.ParcelableCreator

/** A page of blog articles has loaded (list A of the blogs screen). */
data class ValueHolderA(val articles: PagingData<*>) : UiAction() {
    override fun describeContents() = 0

    /** writeValue tags the type; ParcelableCreator branch 5 reads it back with readValue. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(articles)
    }

    @Suppress("UNCHECKED_CAST")
    companion object CREATOR :
        Parcelable.Creator<ValueHolderA> by (ParcelableCreator(5) as Parcelable.Creator<ValueHolderA>)
}
