// Stand-in for compose runtime-saveable's SaveableStateHolder implementation (internal to the
// library): its parent registry (c), whose canBeSaved (a) decides what a child registry may keep;
// reached under this name from app/checkout/purchase/PaymentSheetActionLambda.kt (case 3). Members
// called there only.
package C0

class i {
    @JvmField var c: Registry? = null

    /** The parent registry. */
    interface Registry {
        /** Whether [value] can be saved. */
        fun a(value: Any?): Boolean
    }
}
