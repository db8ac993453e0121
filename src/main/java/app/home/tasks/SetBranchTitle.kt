/*
 * UI action carrying a branch title; its parcel holds only that string, and it is rebuilt by the
 * shared creator given 25.
 */
package app.home.tasks

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction as BaseAction
import productOptions.sheetHandlers.OnScopeChangedCreator

data class SetBranchTitle(val title: String) :
    BaseAction() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetBranchTitle> = OnScopeChangedCreator(25)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
    }
}
