/*
 * Shows the registration form in an in-app web view. initViews gives the web view's clients
 * resultLauncher, whose activity results come back to the SwitchedInvoker. It then adds a
 * JavaScript bridge built on this fragment and loads the registration form under the app's base
 * URL.
 */
package com.elmerio.features.authentication.registrationWebView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import bridge.MultiCaseLambda
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.appArchitecture.AppData
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RegistrationWebViewBinding
import javax.inject.Inject
import app.callbacks2.SwitchedInvoker

@AndroidEntryPoint
class RegistrationWebViewFragment : Hilt_RegistrationWebViewFragment<RegistrationWebViewBinding, EmptyViewModel>() {

    @Inject
    lateinit var appData: AppData

    /**
     * A property initializer registers before the fragment is created; registering later, such as
     * in initViews, makes registerForActivityResult throw.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SwitchedInvoker(this, 0))
    override fun createViewModel() = viewModel
    override val viewModel: EmptyViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RegistrationWebViewBinding {
        val binding = RegistrationWebViewBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initViews() {
        binding?.webView?.let { webView ->
            webView.setWebClients(resultLauncher = resultLauncher)
            webView.addJsBridge(MultiCaseLambda(this, 8))
            // The path is joined with a single slash: a base ending in '/' gets
            // "login?form=registration", and any other base gets "/login?form=registration".
            webView.loadUrlAsync(
                appData.baseURL + "${if (appData.baseURL?.last() == '/') "login?form=registration" else "/login?form=registration"}"
            )
        }


    }
}
