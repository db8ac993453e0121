package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A page of a category's products, with the ways it can be sorted. */
@Parcelize
data class ProductsCategory(
    var data: ArrayList<Product>? = null,
    var pagination: BaseModel.Pagination? = null,
    val category: Category? = null,
    val sortOptions: ArrayList<SortOption>? = null,
) : Parcelable {

    /** The category the page lists: its id and name, and the title the screen shows. */
    @Parcelize
    data class Category(
        val categoryID: Long? = null,
        val categoryName: String? = null,
        val pageTitle: String? = null,
    ) : Parcelable

    @Parcelize
    data class SortOption(
        val index: Int? = null,
        val id: String? = null,
        val name: String? = null,
    ) : Parcelable
}
