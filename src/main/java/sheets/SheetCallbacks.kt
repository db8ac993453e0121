package sheets

/** A sheet whose button hands the click to provider; a null provider ignores the click. */
interface SheetCallbacks {
    val provider: (() -> Unit)?
}
