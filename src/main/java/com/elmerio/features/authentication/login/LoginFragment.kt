/*
 * Shows the login screen, where tabs switch between a phone input and an e-mail input depending on
 * which ones the store settings allow. Selecting a tab sets phoneLoginEnabled, emailLoginEnabled
 * and isFirstLoad and shows the matching input. Each input's text watcher enables or disables the
 * login button. The login click hands the binding to DispatchingClickListener kind 16. Actions
 * from the view model drive the button's loading state, and an ActivationAction navigates to the
 * activation screen carrying the returned auth model.
 */
package com.elmerio.features.authentication.login

import app.action.LoadingStateEvent
import app.action.TitleAction
import app.action.UiAction
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import auth.ActivationAction
import com.elmerio.R
import com.google.android.material.tabs.TabLayout
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LoginBinding as LoginFragmentBinding
import factory.TextViewFactory
import inputs.requestInputFocus
import javax.inject.Inject
import app.util.StoreSettingsReader
import util.clickSpecializedText
import app.util.clickWithDebounce
import util.getColorFromRes
import app.util.primaryColor as getPrimaryColor
import util.highlightText
import util.makeLinks
import app.util.toPx
import app.productgrid.DispatchingClickListener

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<LoginFragmentBinding, LoginViewModel>() {
    /**
     * Starts true, so the phone method is assumed until a tab is selected. Each tab selection
     * overwrites it with phoneLoginEnabled.
     */
    var isFirstLoad = true

    override val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var languageWords: LanguageWords
    /**
     * Both flags stay false until the first tab is selected. After that, exactly one of them is
     * true.
     */
    var phoneLoginEnabled = false
    var emailLoginEnabled = false
    /**
     * Inflates without attaching to the container and gives the injected word list to the binding
     * before returning it.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LoginFragmentBinding {
        return LoginFragmentBinding.inflate(inflater, container, false).apply {
            languageWords = this@LoginFragment.languageWords
        }
    }

    override fun createViewModel(): LoginViewModel = viewModel


    override fun setupViews() {
        binding?.logo?.setImageResource(R.drawable.ic_splash_logo)

        // The listener is registered before any tab is added. TabLayout selects the first tab
        // added to an empty strip, so this callback runs for it and sets the initial flags and the
        // visible input.
        binding?.vTabs?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag is compared with true, so the email tab (tagged false) or a tab without
                // a tag counts as e-mail.
                phoneLoginEnabled = tab.tag == true
                emailLoginEnabled = !phoneLoginEnabled
                // The login click (DispatchingClickListener kind 16) reads the method from isFirstLoad.
                isFirstLoad = phoneLoginEnabled

                if (emailLoginEnabled) {
                    binding?.emailView?.visibility = View.VISIBLE
                    binding?.phoneView?.visibility = View.GONE
                } else {
                    binding?.emailView?.visibility = View.GONE
                    binding?.phoneView?.visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })


        // If both methods are allowed, the phone tab is added first and so starts selected. If
        // neither is allowed, no tab exists and both flags stay false.
        if (settingsManager.isMobileAllowed()) {
            binding?.vTabs?.let {
                val phoneTab = it.newTab()
                // the tag marks the phone tab, the email tab carries false
                phoneTab.tag = true
                val phoneTabView = createTabView(languageWords.common.elements["mobile"])
                phoneTab.customView = phoneTabView
                it.addTab(phoneTab)
            }
        }
        if (settingsManager.isEmailAllowed()) {
            binding?.vTabs?.let {
                val emailTab = it.newTab()
                emailTab.tag = false
                val emailTabView = createTabView(languageWords.common.elements["email"])
                emailTab.customView = emailTabView
                it.addTab(emailTab)
            }
        }

        binding?.tvGuest?.visibility = View.VISIBLE
        binding?.phoneView?.run {
            applyCountrySettings()
            setDoAfterTextChanged {
                binding?.apply {
                    // The button is enabled only while the phone field holds text. A null text or
                    // binding counts as empty.
                    clLoginBtn.setEnabledState(!phoneView.viewBinding?.edtInput?.text.isNullOrEmpty())
                }
            }
        }
        binding?.emailView?.setDoAfterTextChanged {
            binding?.apply {
                clLoginBtn.setEnabledState(!emailView.viewBinding?.edtEmail?.text.isNullOrEmpty())
            }
        }

        binding?.btnCloseFragment?.apply {
            // The close button appears only when authentication is forced. It pops the activity's
            // fragment back stack, with debounced clicks.
            visibility = if (settingsManager.isAuthForced()) View.VISIBLE else View.GONE
            clickWithDebounce {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }

        binding?.clLoginBtn?.setOnClickListener {
            binding?.apply {
                // The spinner starts only when the agreement box is checked, but the dispatch
                // below runs either way.
                if (chbConditionAgreement.isChecked) clLoginBtn.setLoading(true, true)
            }
            // The request itself: the code is sent to the entered phone or e-mail.
            binding?.let { loginBinding -> DispatchingClickListener(16, this, loginBinding).onClick(it) }
        }

        binding?.run {
            chbConditionAgreement.isVisible = true
            chbConditionAgreement.buttonDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_uncheck_chebox)
            chbConditionAgreement.buttonTintList = ColorStateList.valueOf(getPrimaryColor())
            val termsAndCondition =
                "${languageWords.mobileApp.strings["user_agreement"]} ${languageWords.pages.checkout["terms_and_conditions"]}"
            binding?.txtAgreementText?.text = termsAndCondition
            binding?.txtAgreementText?.isVisible = true

            binding?.txtAgreementText?.apply {
                highlightText(languageWords.pages.checkout["terms_and_conditions"], FontTypeface.MEDIUM)
                clickSpecializedText(languageWords.pages.checkout["terms_and_conditions"])
                makeLinks(languageWords.pages.checkout["terms_and_conditions"],
                    getColorFromRes(this, R.color.primary)) {
                    // Tapping the linked terms phrase opens the default web view destination.
                    findNavController().navigate(R.id.defaultWebViewFragment)
                }
            }
        }

        // Focus goes to the phone field when mobile is allowed and otherwise to the e-mail field,
        // matching the tab that was added first.
        if (settingsManager.isMobileAllowed()) binding?.phoneView?.viewBinding?.edtInput?.requestInputFocus()
        else if (settingsManager.isEmailAllowed()) binding?.emailView?.viewBinding?.edtEmail?.requestInputFocus()
    }

    override fun onAction(action: UiAction) {
        super.onAction(action)
        // Any other action is handled only by the superclass.
        when (action) {
            is LoadingStateEvent -> {
                binding?.apply {
                    clLoginBtn.setLoading(action.isLoading, true)
                }
            }

            is ActivationAction -> {
                binding?.apply {
                    // Hides the wait indicator before leaving this screen.
                    pbWait.setVisibility( View.GONE)
                }
                // Passes the auth model from the action, is_update set to false, and the localized
                // activation title.
                val bundle = bundleOf(
                    "auth_model" to action.model,
                    "is_update" to false,
                    "arg_title" to languageWords.mobileApp.strings["activation"]
                )
                navigateToDestination(R.id.activationFragment, bundle)
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the parent's title is reset to the header login word each time
        // this screen comes back.
        sendActionToParent(
            TitleAction(languageWords.blocks.header["login"]),
            false
        )
    }


    /**
     * Builds a white tab label that is cut with an ellipsis at the end, with the two 6f values
     * converted to pixels. It returns null once the binding is gone, and the tab then has no
     * custom view.
     */
    private fun createTabView(text: String?): ElmerioTextView? {
        return binding?.vTabs?.run {
            TextViewFactory.createTextView(
                context, text,
                View.generateViewId(),
                TextUtils.TruncateAt.END,
                getColorFromRes(this, R.color.white),
                6f.toPx(),
                6f.toPx(),
                FontTypeface.NORMAL
            )
        }
    }

}
