package app.blogs

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagingData
import app.action.UiAction
import app.parcelable.ParcelableCreator

/** A page of blog articles has loaded (list B of the blogs screen). */
data class ValueHolderB(val articles: PagingData<*>) : UiAction() {
    override fun describeContents() = 0

    /** writeValue tags the type; ParcelableCreator branch 6 reads it back with readValue. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(articles)
    }

    @Suppress("UNCHECKED_CAST")
    companion object CREATOR :
        Parcelable.Creator<ValueHolderB> by (ParcelableCreator(6) as Parcelable.Creator<ValueHolderB>)
}
