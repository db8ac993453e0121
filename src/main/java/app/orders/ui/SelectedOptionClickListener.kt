/*
 * Click listener for a selected option row. Its mode is fixed by which constructor built it, since
 * both constructors take the same two arguments in opposite order.
 */
package app.orders.ui

import android.view.View
import com.elmerio.models.SelectedOption

class SelectedOptionClickListener : View.OnClickListener {
    private val clickCase: Int
    private val selectedOption: SelectedOption
    private val holder: OrderOptionViewHolder

    // Opens the map for map options
    constructor(selectedOption: SelectedOption, holder: OrderOptionViewHolder) {
        clickCase = 0
        this.selectedOption = selectedOption
        this.holder = holder
    }

    // Passes the option value without its surrounding brackets
    constructor(holder: OrderOptionViewHolder, selectedOption: SelectedOption) {
        clickCase = 1
        this.holder = holder
        this.selectedOption = selectedOption
    }

    override fun onClick(v: View) {
        when (clickCase) {
            0 -> {
                // In mode 0 a tap on a non-map option does nothing.
                if (selectedOption.isMap) {
                    holder.onMapClick?.invoke(
                        selectedOption.value,
                        selectedOption.mapDescription
                    )
                }
            }
            else -> {
                // A list value printing as [a, b] arrives as a, b; only one leading and one
                // trailing bracket are removed.
                holder.onValueClick?.invoke(
                    selectedOption.value.toString().removePrefix("[").removeSuffix("]")
                )
            }
        }
    }
}
