/*
 * Runs social sign-in in a web view. The fragment loads the social-login page for the provider
 * given in its arguments. It closes itself by popping the navigation back stack when the page
 * navigates to either login-success address or calls the JavaScript bridge.
 */
package com.elmerio.features.authentication.loginBySocial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elmerio.bases.EmptyViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LoginSocialBinding
import javax.inject.Inject
import app.config.PreferencesRepository
import app.util.AppConfigHolder

@AndroidEntryPoint
class LoginBySocialFragment : Hilt_LoginBySocialFragment<LoginSocialBinding, EmptyViewModel>() {
    override val viewModel: EmptyViewModel by viewModels()

    /**
     * Read once on first use. A missing argument becomes an empty provider segment.
     */
    private val provider: String by lazy {
        arguments?.getString("provider").orEmpty()
    }

    @Inject
    lateinit var socialLoginHelper: PreferencesRepository

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LoginSocialBinding {
        return LoginSocialBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): EmptyViewModel = viewModel

    override fun setupViews() {
        binding?.webView?.run {
            // The URL callback returns true only for the two success addresses, after popping the
            // back stack, and returns false for any other URL. Both branches act the same, so the
            // order of the checks does not change the outcome.
            setWebClients({}, { url ->
                when {
                    url.contains(
                        "${AppConfigHolder.baseUrl}login-successPermanent?"
                    ) -> {
                        findNavController().popBackStack()
                        true
                    }
                    url.contains(
                        "${AppConfigHolder.baseUrl}login-success?"
                    ) -> {
                        findNavController().popBackStack()
                        true
                    }

                    else -> false
                }
            }
            )
            loadUrlAsync("${AppConfigHolder.baseUrl}auth/social-login/$provider")
            // The bridge callback also closes the screen, so the page can finish the flow without
            // a redirect.
            addJsBridge {
                findNavController().popBackStack()
            }
        }

    }
}
