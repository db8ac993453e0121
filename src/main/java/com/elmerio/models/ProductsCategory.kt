package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A page of a category's products, with the ways it can be sorted. */
@Parcelize
data class ProductsCategory(
    var data: ArrayList<Product>? = null,
    var pagination: BaseModel.Pagination? = null,
    val category: StoreCategory? = null,
    val sortOptions: ArrayList<SortOption>? = null,
) : Parcelable {

    @Parcelize
    data class SortOption(
        val index: Int? = null,
        val id: String? = null,
        val name: String? = null,
    ) : Parcelable
}
