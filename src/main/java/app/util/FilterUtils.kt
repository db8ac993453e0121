package app.util

import com.elmerio.models.BaseModel

/** The filter sheet's choices. */
class FilterUtils {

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
