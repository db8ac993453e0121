/*
 * Wraps a register fragment as a callback chosen by kind.
 */
package app.auth

import app.pages.AuthPage
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserFragment

class RegisterFragmentLambda(
    private val fragment: RegisterNewUserFragment,
    private val kind: Int,
) : () -> Any {
    /**
     * Kind 0 shows the default page and yields Unit; other kinds return the fragment.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            fragment.showPage(AuthPage.Default, false)
            Unit
        }
        else -> fragment
    }
}
