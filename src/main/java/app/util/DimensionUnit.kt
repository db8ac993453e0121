package app.util

import android.util.TypedValue

/**
 * The unit a size is given in before ViewUtils turns it into pixels, mapped to the
 * TypedValue unit that does the conversion.
 */
enum class DimensionUnit(val typedValueUnit: Int) {
    DP(TypedValue.COMPLEX_UNIT_DIP)
}
