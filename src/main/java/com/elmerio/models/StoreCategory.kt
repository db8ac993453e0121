package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A category of the store; id is "offers" for the offers list. */
@Parcelize
data class StoreCategory(
    val id: String? = null,
    val numId: Long? = null,
    val name: String? = null,
    val image: String? = null,
    /** Where the category stands among the others (the menu's tabs go lowest first). */
    val sort: Int? = null,
    /** The categories under this one. */
    val items: ArrayList<StoreCategory>? = null,
    /** Whether the category's sub-list is shown open in the categories list. */
    var isOpen: Boolean = false,
) : Parcelable {

    companion object {
        /**
         * The categories under the second-level category [id] (a child of one of [categories]);
         * null when no child of them has that id or it has none.
         */
        fun getThirdLevelChildrenBySecondLevelId(
            categories: List<StoreCategory>?,
            id: String?,
        ): ArrayList<StoreCategory>? =
            categories?.flatMap { it.items.orEmpty() }?.firstOrNull { it.id == id }?.items
    }
}
