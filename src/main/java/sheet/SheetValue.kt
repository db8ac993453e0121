package sheet

/** The positions a bottom sheet can rest at. */
enum class SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded,
}
