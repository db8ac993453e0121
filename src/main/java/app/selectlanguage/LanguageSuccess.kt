/*
 * Action that carries the language that loaded successfully. It parcels only the supported
 * language, and CREATOR rebuilds it through SupportedCreator, so both sides must keep the same
 * format.
 */
package app.selectlanguage

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction as BaseAction
import com.elmerio.models.appArchitecture.SchemaModel

data class GetLanguageSuccess(val supported: SchemaModel.Supported) :
    BaseAction() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        supported.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetLanguageSuccess> = SupportedCreator()
    }
}
