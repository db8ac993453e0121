package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What every API answer carries: a message, whether it succeeded, and the page it is. */
open class BaseModel(
    var success: Boolean? = null,
    var message: String? = null,
    var pagination: Pagination? = null,
) {

    /** Where a paged list stands: the page shown and the address of the next one. */
    @Parcelize
    data class Pagination(
        var currentPage: Int = 1,
        var next: String? = null,
        var nextPageUrl: String? = null,
        var links: Links? = null,
    ) : Parcelable {
        @Parcelize
        data class Links(
            val next: String? = null,
        ) : Parcelable
    }

    /** A filter of a product list (category, brand, price or rating) and what is picked in it. */
    @Parcelize
    data class Filter(
        val id: String? = null,
        val key: FilterKey? = null,
        var label: String? = null,
        val filterValues: ArrayList<Values> = arrayListOf(),
        var selectedValueKey: String? = null,
        var selectedValue: String? = null,
        var selectedRating: Int? = null,
        val min: Int? = null,
        val max: Int? = null,
        var selectedPrice: Pair<Int, String>? = null,
        var manualPrice: Boolean = false,
        var isExpanded: Boolean = false,
        var isFilterName: Boolean = false,
        /** Whether a value of the filter is chosen (the filter bar counts and colours those). */
        var selected: Boolean = false,
    ) : Parcelable {

        /** Same as selected, under the name the filter chips read. */
        var isSelected: Boolean
            get() = selected
            @JvmName("setIsSelected") set(value) {
                selected = value
            }

        /** Same as manualPrice: the price range was typed in rather than picked. */
        var isManualPrice: Boolean
            get() = manualPrice
            @JvmName("setIsManualPrice") set(value) {
                manualPrice = value
            }

        enum class FilterKey(val value: String) {
            Category("category"),
            Brand("brand"),
            Price("price"),
            Rating("rating"),
        }

        /** One value of a filter: a key and its text, or a price range from..to. */
        @Parcelize
        data class Values(
            val key: String? = null,
            val value: String? = null,
            val from: Int? = null,
            val to: String? = null,
        ) : Parcelable
    }
}
