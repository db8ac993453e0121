/*
 * A UI action that carries one success flag and is made Parcelable by writing that flag as an int.
 */
package branches

import app.action.UiAction
import android.os.Parcel
import android.os.Parcelable

data class OnScopeChanged(val success: Boolean) : UiAction(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (success) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OnScopeChanged> {
        override fun createFromParcel(source: Parcel): OnScopeChanged {
            // Only 1 reads back as true, and writeToParcel writes either 1 or 0.
            return OnScopeChanged(source.readInt() == 1)
        }

        override fun newArray(size: Int): Array<OnScopeChanged?> {
            return arrayOfNulls(size)
        }
    }
}
