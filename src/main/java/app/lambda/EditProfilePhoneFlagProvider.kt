/*
 * Returns the fragment's update-phone flag from its arguments for case 0, and the fragment itself
 * for any other case.
 */
package app.lambda

import com.elmerio.features.store.hostProfile.HostEditProfileFragment

class EditProfilePhoneFlagProvider(private val fragment: HostEditProfileFragment, private val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                // Null arguments or a missing key both give false.
                fragment.arguments?.getBoolean("is_update_phone") ?: false
            }
            else -> fragment
        }
    }
}
