package app.util

import com.elmerio.models.BaseModel

/** The filter sheet's choices. */
class FilterUtils {

    /**
     * The filters the screen last asked for, as the products request's query parameters
     * (buildFilters); a screen resets it to an empty map when it drops its filters.
     */
    var filtersMap: LinkedHashMap<String, Any> = LinkedHashMap()

    /** The same map, under the name the search screen gives it. */
    var selectedValues: LinkedHashMap<String, Any>
        get() = filtersMap
        set(value) {
            filtersMap = value
        }

    /** The same map, under the name the search screen's filter-list callback resets. */
    var filterMap: MutableMap<String, Any>
        get() = filtersMap
        set(value) {
            filtersMap = LinkedHashMap(value)
        }

    /**
     * Toggles [filter] in [filters]: removed when it is there, added otherwise; a null list is left
     * as it is.
     */
    fun toggleFilter(filters: ArrayList<BaseModel.Filter>?, filter: BaseModel.Filter) {
        if (filters == null) return
        if (!filters.remove(filter)) filters.add(filter)
    }

    /**
     * The query parameters of [selectedFilters]: each filter under its key's name ("filters[brand]")
     * with its choice, a price range as "FROM-TO", a rating as its number, a listed value as its
     * key; filters without a choice are left out. A [categoryId] the screen shows goes first as
     * category_id. The map is kept as filtersMap.
     */
    fun buildFilters(categoryId: String?, selectedFilters: ArrayList<BaseModel.Filter>?): LinkedHashMap<String, Any> {
        val params = LinkedHashMap<String, Any>()
        categoryId?.let { params["category_id"] = it }
        selectedFilters?.forEach { filter ->
            val name = filter.key?.value ?: filter.id ?: return@forEach
            val price = filter.selectedPrice
            val choice: Any? = when {
                price != null -> "${price.first}-${price.second}"
                filter.selectedRating != null -> filter.selectedRating
                else -> filter.selectedValueKey ?: filter.selectedValue
            }
            if (choice != null) params["filters[$name]"] = choice
        }
        filtersMap = params
        return params
    }

    /** buildFilters, under the name the search screen gives it. */
    fun buildFilterParams(categoryId: String?, selectedFilters: ArrayList<BaseModel.Filter>?) =
        buildFilters(categoryId, selectedFilters)

    companion object {

        /**
         * Records a choice made in [filter] and reports it through [callback]. A listed value
         * reports its key (a price range is also kept as the filter's selected price, which the
         * sheet compares its presets with). Without a value it is the rating row, whose buttons run
         * from five stars down, so [position] 0 is a rating of 5; the rating is reported as text.
         */
        fun applyFilter(
            filter: BaseModel.Filter,
            value: BaseModel.Filter.Values?,
            position: Int,
            callback: (String?) -> Unit
        ) {
            if (value != null) {
                if (filter.key == BaseModel.Filter.FilterKey.Price) {
                    filter.selectedPrice = Pair(value.from ?: 0, value.to ?: "")
                }
                filter.selectedValue = value.value
                callback(value.key)
            } else {
                val rating = 5 - position
                filter.selectedRating = rating
                callback(rating.toString())
            }
        }
    }
}
