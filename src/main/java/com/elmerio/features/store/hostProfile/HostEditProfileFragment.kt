/*
 * Hosts a nested navigation graph for editing the profile. On view creation it drops the nav
 * host's current entry and navigates to the edit destination with an empty title and the
 * is_update_phone flag taken from this fragment's own arguments. Results set under "action" on the
 * child fragment manager go to a CallbackDispatcher, and the back button hands off to the
 * activity's back dispatcher.
 */
package com.elmerio.features.store.hostProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.callbacks4.CallbackDispatcher
import app.databinding.HostEditProfileBinding
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HostEditProfileFragment : Hilt_HostEditProfileFragment<HostEditProfileBinding, EmptyViewModel>() {
    /**
     * False both when there are no arguments and when the key is absent.
     */
    private val isPhoneUpdate: Boolean by lazy { arguments?.getBoolean("is_update_phone", false) ?: false }
    override val viewModel: EmptyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The edit screens' actions: UPDATED closes this host and has the profile reload.
        childFragmentManager.setFragmentResultListener("action", this, CallbackDispatcher(this, 2))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nav = childFragmentManager.findFragmentById(R.id.mEditProfileNavHost) as NavHostFragment
        // The current top entry is popped first, so the edit screen replaces it instead of
        // stacking on top of it.
        nav.navController.popBackStack()
        nav.navController.navigate(
            R.id.mEditProfileFragment,
            Bundle().apply {
                putString("arg_title", "")
                // Passed through unchanged, so the edit screen sees the same flag this host was
                // opened with.
                putBoolean("is_update_phone", isPhoneUpdate)
            }
        )
        (childFragmentManager.findFragmentById(R.id.mEditProfileNavHost) as NavHostFragment).navController
            .addOnDestinationChangedListener { _, _, _ -> }
        binding?.apply {
            backButton?.setOnClickListener {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HostEditProfileBinding = HostEditProfileBinding.inflate(inflater, container, false)

    override fun createViewModel(): BaseViewModel = viewModel
}
