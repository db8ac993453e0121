package textwatcher

import android.text.Editable
import android.text.TextWatcher
import app.databinding.VerificationBinding
import com.elmerio.features.authentication.verification.VerificationFragment

/**
 * Watches the code field of the verification screen: the verify button is enabled once the four
 * digits are in.
 */
class PinTextWatcher(
    private val binding: VerificationBinding,
    private val fragment: VerificationFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (fragment.view == null) return
        binding.btnVerify.isEnabled = (s?.length ?: 0) == 4
    }
}
