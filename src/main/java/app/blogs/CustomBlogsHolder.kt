package app.blogs

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction
import app.parcelable.ParcelableCreator
import com.elmerio.models.CustomBlogsModel

/** The blog categories have loaded; the blogs screen builds its tabs from them. */
data class CustomBlogsHolder(val model: CustomBlogsModel) : UiAction() {
    override fun describeContents() = 0

    /** The model's own fields; ParcelableCreator branch 7 reads them back. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        model.writeToParcel(dest, flags)
    }

    @Suppress("UNCHECKED_CAST")
    companion object CREATOR :
        Parcelable.Creator<CustomBlogsHolder> by (ParcelableCreator(7) as Parcelable.Creator<CustomBlogsHolder>)
}
