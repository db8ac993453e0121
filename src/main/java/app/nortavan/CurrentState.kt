/*
 * Pairs a screen name with a set of context strings.
 */
package app.nortavan

internal data class CurrentState(
    val screenName: String,
    val context: Set<String>
)
