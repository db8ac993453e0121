/*
 * A UI action that delivers a loaded cart along with a logUpdate flag. Equality, hash and
 * parceling all cover both fields. In the parcel, the cart model's fields come first and are
 * followed by one int, so reading must consume the model first and the flag second.
 */
package app.cart

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction as BaseAction
import com.elmerio.models.CartModel
import kotlinx.parcelize.parcelableCreator

class GetCartItemsSuccess(val cartItems: CartModel, val logUpdate: Boolean): BaseAction() {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCartItemsSuccess) return false
        if (cartItems != other.cartItems) return false
        if (logUpdate != other.logUpdate) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cartItems.hashCode()
        // Combines both fields, so two actions that are equal on both always produce the same
        // hash.
        result = 31 * result + logUpdate.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetCartItemsSuccess(cartItems=$cartItems, logUpdate=$logUpdate)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        cartItems.writeToParcel(dest, flags)
        // The flag is stored as 1 for true and 0 for false, and the reader treats any non-zero int
        // as true.
        dest.writeInt(if (logUpdate) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<GetCartItemsSuccess?> {

        override fun createFromParcel(source: Parcel): GetCartItemsSuccess? {
            return GetCartItemsSuccess(
                parcelableCreator<CartModel>().createFromParcel(source),
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GetCartItemsSuccess?> {
            return arrayOfNulls(size)
        }

    }
}
