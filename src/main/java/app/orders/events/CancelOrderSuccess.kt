package app.orders.events

import android.os.Parcel
import app.events.EventCreator

class CancelOrderSuccess(
    val message: String,
    /** The cancelled order, which the details screen loads again. */
    val orderId: Long = 0L
) : ActionCard() {

    /**
     * Only the message and the order id are written; the constructor passes nothing to ActionCard,
     * so those fields keep their defaults.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeLong(orderId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelOrderSuccess) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "CancelOrderSuccess(message=$message)"
    }

    companion object {
        @JvmField
        val CREATOR = EventCreator(28)
    }
}
