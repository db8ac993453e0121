/*
 * Fixed debug log texts, each a no-argument function that returns its TAG-prefixed message; the
 * private constructor leaves the companion constants as the only instances.
 */
package app.sdk

class DebugMessage private constructor(private val message: String) : () -> String {

    override fun invoke(): String = message

    companion object {
        private val TAG = "SDKDebugger_1.3.0_Utils"

        val INSTANCE_NOT_FOUND = DebugMessage("$TAG getInstanceFromDeepLink() : Instance not found.")
        val WORKSPACE_ID_MISSING = DebugMessage("$TAG getInstanceFromDeepLink() : Workspace id not present in extras.")
        val SHARE_TEXT = DebugMessage("$TAG shareText(): ")
    }
}
