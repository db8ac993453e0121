/*
 * UI action carrying a store scope model that may be null, rebuilt by the shared creator given 24.
 */
package app.home.tasks

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction as BaseAction
import com.elmerio.models.StoreScopeModel
import productOptions.sheetHandlers.OnScopeChangedCreator

data class OnGetScopes(val scopeModel: StoreScopeModel?) :
    BaseAction() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnGetScopes> = OnScopeChangedCreator(24)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading int marks presence: 0 means null and nothing follows, while 1 is followed by
        // the model's fields. This lets the reader restore null.
        scopeModel.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
    }
}
