/*
 * A UI action that carries search products, optional filters and sort options, and writes itself
 * to a Parcel by hand. It writes the product count and then each product, then a filter flag, then
 * the sort option count and each option. GetSearchProductSuccessCreator must read the values back
 * in exactly this order.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction as BaseAction
import com.elmerio.models.BaseModel
import com.elmerio.models.Product
import com.elmerio.models.ProductsCategory

data class GetSearchProductSuccess(
    val products: ArrayList<Product>,
    val filters: ArrayList<BaseModel.Filter>?,
    val sortOption:  ArrayList<ProductsCategory.SortOption>
) : BaseAction(), Parcelable {

    // ===============================
    // Describe Contents
    // ===============================
    override fun describeContents(): Int {
        // 0 means no special contents such as file descriptors.
        return 0
    }

    // ===============================
    // Write To Parcel
    // ===============================
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {

        parcel.writeInt(products.size)
        for (product in products) {
            // writeParcelable also writes the class name, while filters and options write only
            // their fields, so the reader must use matching calls.
            parcel.writeParcelable(product, flags)
        }

        // The flag keeps null separate from empty: null writes just 0, and an empty list writes 1
        // and then 0.
        if (filters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filters.size)
            for (filter in filters) {
                filter.writeToParcel(parcel, flags)
            }
        }

        parcel.writeInt(sortOption.size)
        for (option in sortOption) {
            option.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetSearchProductSuccess> = GetSearchProductSuccessCreator()
    }
}
