/*
 * Runs the code-entry step of phone or e-mail sign-in. It shows where the code was sent, reads the
 * pin, and passes it to VerificationViewModel either as a login check or as a profile update,
 * depending on the is_update argument. The view model's results come back as UiAction events to
 * handleAction. There the resend timer restarts, server messages are shown, and a login result
 * either opens registration or saves the login and reports VERIFIED to the parent. authModel is
 * read once from the arguments, shared by both paths, and carries the entered code.
 */
package com.elmerio.features.authentication.verification

import app.util.primaryColor
import app.action.LoadingStateEvent
import app.action.UiAction
import app.analytics.AnalyticsTracker
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.onesignal.OneSignal
import com.elmerio.R
import com.elmerio.models.AuthModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoginModel
import com.elmerio.models.appArchitecture.enums.FontTypeface
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.VerificationBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.ParentAction
import app.config.PreferencesRepository
import textwatcher.PinTextWatcher
import app.tracking.AnalyticsEventsLogger
import app.util.ViewUtils
import app.util.setCustomFontSpan
import app.util.setTextWithColoredPart
import verification.LoginResultEvent
import verification.MessageEvent
import verification.MessageResponseEvent
import verification.OtpCountDownTimer
import verification.VerificationState

@AndroidEntryPoint
class VerificationFragment : Hilt_VerificationFragment<VerificationBinding, VerificationViewModel>() {
    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var analyticsEvents: AnalyticsTracker

    @Inject lateinit var oneSignalTracker: AnalyticsEventsLogger

    /**
     * Built lazily on first use, so every later read returns the same instance that the verify
     * button fills with the code and navigation hands on. The cast throws if the "auth_model"
     * argument is absent.
     */
    val authModel by lazy { requireArguments().getParcelable<AuthModel>("auth_model") as AuthModel }

    /**
     * Hands the fragment-scoped viewModels() instance below to the base class.
     */
    override fun createViewModel() = viewModel

    override val viewModel: VerificationViewModel by viewModels()

    /**
     * The binding is not attached to the container here, and it gets the language words so the
     * layout can bind its texts.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        VerificationBinding.inflate(inflater, container, false).also { it.setWords(languageWords) }

    override fun setupViews() {
        binding?.run {
            // A resend timer starts as soon as the views are set up, using the "resend_after"
            // header text. handleAction starts another one after each resend response.
            OtpCountDownTimer(languageWords.blocks.header["resend_after"] as String?, this@VerificationFragment) .start()
            val context = requireContext()
            val themeColor = primaryColor()
            // The non-null assertion throws if the drawable cannot be created. SRC_IN tints every
            // opaque pixel of the icon with the theme's primary color.
            VectorDrawableCompat.create(context.resources, R.drawable.verification_icn, context.theme)!!.apply {
                setColorFilter(themeColor, PorterDuff.Mode.SRC_IN)
                ivIcon.setImageDrawable(this)
            }
            // The watcher gets both the binding and the fragment, so it can act on the screen as
            // the pin changes.
            pinView.addTextChangedListener(PinTextWatcher(this, this@VerificationFragment))
            btnVerify.setOnClickListener {
                // The entered pin goes on authModel, which the request sends.
                authModel.code = pinView.text.toString()
                // A profile's new phone or e-mail (is_update, which the login passes as false) is
                // saved with its code; else passing false makes the view model verify the code
                // rather than register.
                if (requireArguments().getBoolean("is_update")) viewModel.updateInfo(authModel)
                else viewModel.verifyCode(authModel, false)
            }
            // Both markers are replaced by the target wrapped in line breaks. For example, "Sent
            // to :mobile. now" becomes "Sent to \n+201000\n now". The same target is returned as
            // the part to color.
            val (text, coloredPart) = if(authModel.authType == AuthModel.TabType.Mobile){
                (languageWords.pages.gift["mobile_confirm_msg"] as String).replace(":mobile.", "\n${authModel.fullNumber}\n").replace(".mobile:", "\n${authModel.fullNumber}\n") to authModel.fullNumber
            } else {
                (languageWords.pages.gift["mobile_confirm_msg"] as String).replace(":mobile.", "\n${authModel.email}\n").replace(".mobile:", "\n${authModel.email}\n") to authModel.email
            }
            tvSubWelcome.text = text
            // The plain text set just above is overwritten here with a version whose target is
            // gray.
            tvSubWelcome.setTextWithColoredPart(text, coloredPart, ContextCompat.getColor(requireContext(), R.color.gray))
            // Uses the same Mobile-or-email choice as above, so the bold span covers the same
            // substring that was colored.
            tvSubWelcome.setCustomFontSpan(if(authModel.authType == AuthModel.TabType.Mobile) authModel.fullNumber else authModel.email, FontTypeface.BOLD)
        }
    }
    override fun handleAction(action: UiAction) {
        // Base handling runs first, for every action.
        super.handleAction(action)
        when (action) {
            is LoadingStateEvent -> binding?.btnVerify?.setLoading(action.loading, binding?.pinView?.length() == 4)
            is VerificationState -> sendActionToParent(ParentAction.VERIFIED, false)
            is MessageResponseEvent -> {
                // A successful resend (MessageResponseEvent from resendCode) restarts the
                // countdown and hides the resend line.
                OtpCountDownTimer(languageWords.blocks.header["resend_after"] as String?, this@VerificationFragment) .start()
                binding?.tvResend?.visibility = View.GONE
            }
            is LoginResultEvent -> {
                // The pin is cleared on every login result, before branching.
                binding?.pinView?.setText("")
                // Opt the logged-in user in to push notifications
                with(oneSignalTracker) {
                    // The opt-in is skipped when the push SDK has not been initialized.
                    if (OneSignal.isInitialized) OneSignal.User.pushSubscription.optIn()
                }
                // A new customer goes to registration with the same authModel. Every other case
                // finishes verification.
                // The login is kept first (preferencesRepository), as the registration keeps its own.
                when(action.result.case){
                    LoginModel.Case.NewCustomer -> {
                        analyticsEvents.logEvent("register_new")
                        navigateToDestinationWithDefaults(R.id.registerFragment, bundleOf("arg_title" to (languageWords.common.titles["registration"] as String), "auth_model" to authModel))
                    }
                    else ->  {
                         // The coroutine runs in the fragment's lifecycle scope, so VERIFIED is
                         // sent only after saveLogin completes, and neither step runs if that
                         // scope is cancelled first.
                         lifecycleScope.launch { preferencesRepository.saveLogin(action.result); sendActionToParent(ParentAction.VERIFIED, false) }
                    }
                }
            }
            is MessageEvent -> binding?.run {
                // Server error text from verifyCode reuses the resend line for display.
                tvResend.visibility = View.VISIBLE
                tvResend.text = action.text
            }
            else -> {}
        }
    }
}
