/*
 * Supplies the fixed log text "addAttribute() : " when invoked.
 */
package app.nortavan

internal object AddAttributeLambda : () -> Any {
    override fun invoke(): String {
        return "addAttribute() : "
    }
}
