/*
 * Returns a value by case code: case 0 gives the sheet's reservation_list argument, which may be
 * null, and any other code gives the sheet itself.
 */
package app.cart

import com.elmerio.features.store.cart.SelectedDatesSheetFragment

class SelectedDatesLambda(
    private val fragment: SelectedDatesSheetFragment,
    private val caseId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> fragment.arguments?.getStringArrayList("reservation_list")
            else -> fragment
        }
    }
}
