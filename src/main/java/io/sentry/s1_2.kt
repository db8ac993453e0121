package io.sentry

/**
 * A holder that the shrinker merged from several small classes of the app; e, f and g hold what
 * each of them kept, and kind says which one it is.
 * - kind 25, the cart's container row binding: e the root ConstraintLayout, f and g its two text
 *   views.
 * - the YouTube player's owner: f the list of player view listeners.
 * - kind 1, compose ui-text's typeface dirty tracker (app/cart/CartCompositeLambda.kt): e the
 *   resolve result, f the tracker made before it, g the typeface the result held when tracked.
 */
class s1_2(
    val e: Any?,
    val f: Any?,
    val g: Any?,
    val kind: Int
) {
    constructor(result: Any, next: s1_2?) : this(result, next, (result as? androidx.compose.runtime.State<*>)?.value ?: result, 1)
}
