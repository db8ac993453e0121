/*
 * A UiAction event that carries a list of search results; its parcel form, equality and hash code
 * come from the list, and CREATOR is EventCreator(27).
 */
package app.product

import android.os.Parcel
import app.events.EventCreator
import app.action.UiAction as BaseAction
import com.elmerio.models.Product

class ProductsSearchSuccess(
    val products: ArrayList<Product>
) : BaseAction() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so a reader knows how many entries follow; for example, three
        // products give 3 followed by three parcelables.
        parcel.writeInt(products.size)
        for (product in products) {
            // writeParcelable records each product's class name before its fields.
            parcel.writeParcelable(product, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductsSearchSuccess) return false

        if (products != other.products) return false

        return true
    }

    override fun hashCode(): Int {
        return products.hashCode()
    }

    override fun toString(): String {
        return "GetSearchProductSuccess(products=$products)"
    }

    companion object {
        @JvmField
        val CREATOR = EventCreator(27)
    }
}
