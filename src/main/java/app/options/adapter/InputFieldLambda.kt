/*
 * Two-argument callback whose kind picks the job. Kind 3 forwards an option id and an action
 * string to owner.onItemAction. Every other kind writes a text input into the inputField of the
 * first option in owner.options whose id matches. It always returns Unit.
 */
package app.options.adapter

import kotlin.jvm.internal.Lambda

internal class InputFieldLambda(
    private val owner: ProductOptionsAdapter,
    private val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // A null or non-String first argument throws here.
                val input = p1 as String
                // When no option has this id, nothing is stored.
                val optionId = p2 as Long?
                owner.options.firstOrNull { option -> option.id == optionId }?.inputField = input
            }

            1 -> {
                val input = p1 as String
                val optionId = p2 as Long?
                owner.options.firstOrNull { option -> option.id == optionId }?.inputField = input
            }

            2 -> {
                val input = p1 as String
                val optionId = p2 as Long?
                owner.options.firstOrNull { option -> option.id == optionId }?.inputField = input
            }

            3 -> {
                val optionId = p1 as Long?
                val action = p2 as String?
                owner.onItemAction?.invoke(optionId, action)
            }
            else -> {
                val input = p1 as String
                val optionId = p2 as Long?
                owner.options.firstOrNull { option -> option.id == optionId }?.inputField = input
            }
        }
        return Unit
    }
}
