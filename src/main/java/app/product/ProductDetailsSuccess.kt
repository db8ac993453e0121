/*
 * A UiAction event that carries ProductDetails; its parcel form, equality and hash code come from
 * the details alone, and CREATOR is EventCreator(26).
 */
package app.product

import android.os.Parcel
import app.events.EventCreator
import app.action.UiAction as BaseAction
import com.elmerio.models.ProductDetails

class ProductDetailsSuccess(
    val productsDetails: ProductDetails
) : BaseAction() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the ProductDetails fields, with no count or type marker, so the reading side
        // must expect exactly that layout.
        productsDetails.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetailsSuccess) return false

        if (productsDetails != other.productsDetails) return false

        return true
    }

    override fun hashCode(): Int {
        return productsDetails.hashCode()
    }

    override fun toString(): String {
        return "GetProductDetailsSuccess(productsDetails=$productsDetails)"
    }

    companion object {
        @JvmField
        val CREATOR = EventCreator(26)
    }
}
