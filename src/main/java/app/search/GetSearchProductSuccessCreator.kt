/*
 * Rebuilds a GetSearchProductSuccess from a Parcel by reading the products, the filter flag and
 * the filters, and the sort options in the writer's order. Each count is read first and used to
 * size the list and to decide how many entries to read.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.BaseModel
import com.elmerio.models.Product
import com.elmerio.models.ProductsCategory
import kotlinx.parcelize.parcelableCreator

/** Parcelable creator backing [GetSearchProductSuccess]. */
class GetSearchProductSuccessCreator : Parcelable.Creator<GetSearchProductSuccess> {

    override fun createFromParcel(parcel: Parcel): GetSearchProductSuccess {
        val productCount = parcel.readInt()
        // The list element type is nullable because readParcelable can return null.
        val products = ArrayList<Product?>(productCount)
        repeat(productCount) {
            products.add(parcel.readParcelable<Product>(GetSearchProductSuccess::class.java.classLoader))
        }

        val filters =
            if (parcel.readInt() == 0) {
                null
            } else {
                val filterCount = parcel.readInt()
                val list = ArrayList<BaseModel.Filter>(filterCount)
                repeat(filterCount) {
                    // parcelableCreator looks up the type's CREATOR, which reads the fields
                    // written by the type's writeToParcel.
                    list.add(parcelableCreator<BaseModel.Filter>().createFromParcel(parcel))
                }
                list
            }

        val sortCount = parcel.readInt()
        val sortOptions = ArrayList<ProductsCategory.SortOption>(sortCount)
        repeat(sortCount) {
            sortOptions.add(parcelableCreator<ProductsCategory.SortOption>().createFromParcel(parcel))
        }

        @Suppress("UNCHECKED_CAST")
        return GetSearchProductSuccess(products as ArrayList<Product>, filters, sortOptions)
    }

    /**
     * Gives an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<GetSearchProductSuccess?> =
        arrayOfNulls(size)
}
