package app.pageinfo

import app.action.UiAction as BaseAction
import android.os.Parcel
import android.os.Parcelable
import app.parcelable.ParcelableCreator
import com.elmerio.models.Page

data class GetPageInfoData(val page : Page ) : BaseAction(),
    Parcelable
{
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    )
    {
        page.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("UNCHECKED_CAST")
    companion object CREATOR :
        Parcelable.Creator<GetPageInfoData> by (ParcelableCreator(4) as Parcelable.Creator<GetPageInfoData>)

}
