// Stand-in for Compose ui-geometry's Offset constants (offsets packed in a Long, as D.e_2 packs
// them); reached under this name from app/ui/callbacks/MultiActionLambda.kt. Members used there only.
package K0

class c_2 {
    companion object {
        /** Offset.Zero: x and y both 0f. */
        const val b: Long = 0L
    }
}
