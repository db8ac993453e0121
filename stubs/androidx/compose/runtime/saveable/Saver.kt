// Stand-in for Compose's Saver (compose-runtime-saveable is not on the class path); reached from
// app/checkout/purchase/PaymentSheetActionLambda.kt. Members called there only.
package androidx.compose.runtime.saveable

/** Turns a saved value back into the value it was saved from. */
interface Saver<Original, Saveable : Any> {
    fun restore(value: Saveable): Original?
}
