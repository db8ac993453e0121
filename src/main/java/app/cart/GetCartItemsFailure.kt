/*
 * A UI action that carries the message of a failed cart load, with equality based on the message
 * and parceling as a single string.
 */
package app.cart

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction as BaseAction

class GetCartItemsFailure(val message: String): BaseAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCartItemsFailure) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "GetCartItemsFailure(message=$message)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<GetCartItemsFailure?> {

        override fun createFromParcel(source: Parcel): GetCartItemsFailure? {
            // Reads back the one string that writeToParcel wrote. The non-null assertion throws if
            // the parcel holds null at that position, for example when it was written by a
            // different type.
            return GetCartItemsFailure(
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GetCartItemsFailure?> {
            return arrayOfNulls(size)
        }

    }
}
