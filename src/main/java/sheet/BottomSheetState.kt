package sheet

import androidx.compose.ui.unit.Density

/**
 * A bottom sheet's state: its anchored [model], its [config] and the [density] that the scaffold
 * showing it attaches (null until then).
 */
class BottomSheetState(@JvmField val model: SheetModel, @JvmField val config: Config) {
    @JvmField var density: Density? = null

    /** [confirmValueChange] may refuse a move of the sheet to a position. */
    class Config(@JvmField val confirmValueChange: (SheetValue) -> Boolean = { true })
}
