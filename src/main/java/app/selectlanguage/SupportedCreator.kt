/*
 * Rebuilds a GetLanguageSuccess by reading a SchemaModel.Supported from the parcel with the
 * Parcelize creator, which matches what writeToParcel writes; newArray returns an array of nulls.
 */
package app.selectlanguage

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.parcelize.parcelableCreator

class SupportedCreator : Parcelable.Creator<GetLanguageSuccess> {
    override fun createFromParcel(source: Parcel) = GetLanguageSuccess(
        parcelableCreator<SchemaModel.Supported>().createFromParcel(source)
    )

    override fun newArray(size: Int) = arrayOfNulls<GetLanguageSuccess?>(size)
}
