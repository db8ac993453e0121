package com.elmerio.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.EmailFieldBinding
import com.elmerio.models.AuthModel

/**
 * The e-mail field of the login, sign-up, quick-order and notify-me forms: one input whose text
 * becomes the e-mail of an AuthModel. The forms check it with isValid before they send it.
 */
class EmailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val viewBinding: EmailFieldBinding? = EmailFieldBinding.inflate(LayoutInflater.from(context), this, true)

    private var doAfterTextChanged: ((Boolean) -> Unit)? = null

    init {
        viewBinding?.edtEmail?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                doAfterTextChanged?.invoke(isValidEmail())
            }
        })
    }

    /** Called after each change of the text, with whether the text is now a valid address. */
    fun setDoAfterTextChanged(action: (Boolean) -> Unit) {
        doAfterTextChanged = action
    }

    private fun getEmail(): String = viewBinding?.edtEmail?.text?.toString()?.trim().orEmpty()

    // The address as typed, which the notify-me sheet sends.
    val input: String
        get() = getEmail()

    fun isValidEmail(): Boolean {
        val email = getEmail()
        return email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isValid(): Boolean = isValidEmail()

    /** The hint of the input (the quick-order sheet adds the "optional" word to it). */
    fun setHint(hint: String) {
        viewBinding?.edtEmail?.hint = hint
    }

    val data: AuthModel
        get() = AuthModel(authType = AuthModel.TabType.Email, email = getEmail())
}
