/*
 * Click handler for one star-rating option. It checks only the button at its own position in the
 * shared list and unchecks the rest. It then applies the filter with that position as the index
 * and no value.
 */
package app.filter

import android.view.View
import app.util.FilterUtils
import com.elmerio.models.BaseModel
import com.elmerio.views.StarRadioButton
import search.filters.FilterValueCallback

class StarRatingClickListener(
    private val radioList: List<StarRadioButton>,
    private val filter: BaseModel.Filter,
    private val position: Int,
    private val callback: FilterValueCallback
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Example: position 2 in a list of 5 leaves only the third button checked.
        radioList.forEachIndexed { idx, button ->
            button.radioButton.isChecked = idx == position
        }
        FilterUtils.applyFilter(filter, null, position, callback)
    }
}
