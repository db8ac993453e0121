/*
 * An ActionCard event for a reorder, holding a message and a cart id that it parcels and compares
 * on; ResultCreator(1) reads it back.
 */
package app.orders.events

import android.os.Parcel

class ReOrderSuccess(
    val message: String,
    val cartId: Long
) : ActionCard() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The string goes first and then the long, the same order in which ResultCreator branch 1
        // reads them.
        parcel.writeString(message)
        parcel.writeLong(cartId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReOrderSuccess) return false

        if (message != other.message) return false
        if (cartId != other.cartId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        // Combines both fields with the usual 31 multiplier, which keeps it consistent with
        // equals.
        result = 31 * result + cartId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReOrderSuccess(message=$message, cartId=$cartId)"
    }

    companion object {
        @JvmField
        val CREATOR = ResultCreator(1)
    }
}
