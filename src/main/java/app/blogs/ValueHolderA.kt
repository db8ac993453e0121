package app.blogs

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagingData
import app.action.UiAction
import app.parcelable.ParcelableCreator
import com.elmerio.models.BlogArticle

/** A page of blog articles has loaded (list A of the blogs screen). */
data class ValueHolderA(val page: PagingData<*>) : UiAction() {
    /** The page as the blogs screen's adapter takes it (the page holds blog articles). */
    @Suppress("UNCHECKED_CAST")
    val pagingData: PagingData<BlogArticle>
        get() = page as PagingData<BlogArticle>

    override fun describeContents() = 0

    /** writeValue tags the type; ParcelableCreator branch 5 reads it back with readValue. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(page)
    }

    @Suppress("UNCHECKED_CAST")
    companion object CREATOR :
        Parcelable.Creator<ValueHolderA> by (ParcelableCreator(5) as Parcelable.Creator<ValueHolderA>)
}
