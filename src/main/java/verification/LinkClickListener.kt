package verification

import android.view.View
import com.elmerio.features.authentication.verification.VerificationFragment
import com.elmerio.models.AuthModel

/**
 * One of the countdown's resend links: [kind] 0, 1 and 2 are the links in the order that
 * OtpCountDownTimer registers them, and each asks for the code again by the resend type of that index.
 */
class LinkClickListener(private val fragment: VerificationFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.resendCode(fragment.authModel, AuthModel.ResendCodeType.values()[kind])
    }
}
