/*
 * Registration screen that collects a new user's details and reacts to events from
 * RegisterNewUserViewModel. initViews tints the logo, hides the mobile or email field according to
 * authModel, and sets the email hint from the store settings. It also hands submit clicks and
 * input focus changes to helper objects that hold this fragment. handleAction turns loading events
 * into the submit button's state and, for the success event, shows the sign-up sheet whose
 * dismissal closes this screen. The back button is swallowed, so the screen is left through that
 * sheet or showPage.
 */
package com.elmerio.features.authentication.registerNewUser

import com.elmerio.R
import app.util.primaryColor
import app.action.LoadingStateEvent
import app.action.UiAction
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.pageinfo.ClickDispatcher
import com.elmerio.features.authentication.singupSuccessDialog.SignupSuccessBottomSheetFragment
import com.elmerio.features.authentication.verification.VerificationFragment
import app.ui.callbacks.MultiActionLambda
import com.elmerio.models.AuthModel
import com.elmerio.models.LanguageWords
import compat.ColorCompat
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RegisterNewUserBinding
import javax.inject.Inject
import lookup.PropertyReader
import app.auth.AuthModelArgumentLambda
import app.pages.AuthPage
import app.auth.AnalyticsEvents as DispatchCallback
import app.auth.FocusBackgroundListener
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.StoreSettingsReader
import app.util.ViewUtils
import vector.VectorLoader

@AndroidEntryPoint
class RegisterNewUserFragment : Hilt_RegisterNewUserFragment<RegisterNewUserBinding, RegisterNewUserViewModel>() {


    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Computed on first access, which in this class is initViews; every later read returns the
     * same AuthModel.
     */
    val authModel: AuthModel by lazy(AuthModelArgumentLambda(this))
    override fun createViewModel() = viewModel
    override val viewModel: RegisterNewUserViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RegisterNewUserBinding {
        val binding = RegisterNewUserBinding.inflate(inflater, container, false)
        // Hilt injects fields in onAttach, so languageWords is already set when the binding is
        // built, and the layout's expressions can read it from the first binding pass.
        binding.languageWords = languageWords
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An enabled callback with an empty body consumes every back press. Tying it to
        // viewLifecycleOwner removes it when this view is destroyed, so other screens keep normal
        // back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            },
        )


    }

    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        // binding is nullable, so a loading event that arrives after the view is gone is dropped.
        when (action) {
            is LoadingStateEvent -> binding?.submitButton?.setLoading(action.isLoading, true)
            is DispatchCallback -> {
                // The callback is set before `show()`, so dismissing the sheet pops this screen; the
                // code screen under it then ends the login (its view model's MultiActionLambda 12).
                val dialog = SignupSuccessBottomSheetFragment().apply { dismissCallback = {
                    (this@RegisterNewUserFragment.parentFragmentManager.findFragmentByTag(findNavController().previousBackStackEntry?.id) as? VerificationFragment)
                        ?.let { MultiActionLambda(it.viewModel, 12)(null) }
                    findNavController().navigateUp() } }
                dialog.show(childFragmentManager, "SignupSuccessBottomSheetFragment")
            }
        }
    }

    override fun initViews() {
        binding?.let { binding ->

            val context = requireContext()
            val tintColor = primaryColor()
            val logo = VectorLoader.load(context.resources, R.drawable.ic_register_logo, context.theme)
            // SRC_IN keeps the vector's shape and alpha but replaces its colors with the primary
            // color.
            logo.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
            binding.logoImage.setImageDrawable(logo)
            // The two fields hide differently. In a Mobile flow the mobile field becomes INVISIBLE
            // and keeps its space. In an Email flow the email field becomes GONE and the layout
            // closes the gap. Any other type shows both.
            binding.tvAuthMobile.visibility = if (authModel.authType == AuthModel.TabType.Mobile) View.INVISIBLE else View.VISIBLE
            binding.tvAuthEmail.visibility = if (authModel.authType == AuthModel.TabType.Email) View.GONE else View.VISIBLE
            // When email is optional, the "optional" word is appended straight after the example
            // address with no separator; when it is required, the hint is the address alone.
            val emailRequiredText = when {
                !settingsManager.isEmailRequired() -> PropertyReader.read(languageWords, "optional") as String
                else -> ""
            }
            binding.tvAuthEmail.setHint("your@email.com$emailRequiredText")

            binding.submitButton.setOnClickListener(ClickDispatcher(this, 24))

            // Both inputs share one listener type over the same binding and fragment, told apart
            // only by the index, 0 for the first field and 1 for the second.
            binding.firstInput.onFocusChangeListener = FocusBackgroundListener(binding, this, 0)
            binding.secondInput.onFocusChangeListener = FocusBackgroundListener(binding, this, 1)
        }
    }



    // Bordered backgrounds for the input fields
    fun createNormalBackground(): GradientDrawable = DrawableFactory.createBorderDrawable(
        ViewUtils.dpToPx(1.5f),
        ColorCompat.getColor(requireContext(), R.color.text_secondary_dark),
        ViewUtils.toPixels(8.0f, DimensionUnit.DP),
        ColorCompat.getColor(requireContext(), R.color.surface_white),
    )

    /**
     * Same 1.5 dp stroke, 8 dp corners and white fill as the normal background; only the stroke
     * color changes, from text_secondary_dark to border_light.
     */
    fun createFocusedBackground(): GradientDrawable = DrawableFactory.createBorderDrawable(
        ViewUtils.dpToPx(1.5f),
        ColorCompat.getColor(requireContext(), R.color.border_light),
        ViewUtils.toPixels(8.0f, DimensionUnit.DP),
        ColorCompat.getColor(requireContext(), R.color.surface_white),
    )

    /**
     * Sends the flow back to [page]; the default page is the one the flow started on, before this
     * screen. The second argument is the caller's animation flag, which the navigation does not
     * take.
     */
    fun showPage(page: AuthPage, @Suppress("UNUSED_PARAMETER") animate: Boolean) {
        // Only AuthPage.Default does anything, by popping this screen; any other page is ignored.
        if (page == AuthPage.Default) findNavController().navigateUp()
    }
}
