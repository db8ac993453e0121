/*
 * Hosts the login flow as a nested navigation graph under a close button, and passes each "action"
 * result from its child screens up to both the parent and the activity's fragment managers. When
 * the fragment sits inside a HostLoginSheetFragment, it keeps a reference to that sheet and
 * dismisses it on a login success or on close. Cancellability comes from the arguments. A login
 * that can't be cancelled swallows back presses, makes the close button finish the activity, and
 * hides that button on the message screen.
 */
package com.elmerio.features.authentication.hostLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.extensions.BundleUtils
import mainscreen.HandleLoginSuccess
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.models.appArchitecture.AppData
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.IconContainerBinding
import helpers.AppHelper
import javax.inject.Inject

@AndroidEntryPoint
class HostLoginFragment: Hilt_HostLoginFragment<IconContainerBinding, EmptyViewModel>() {

    var parentSheet: HostLoginSheetFragment? = null
    /**
     * Read once from the arguments, so missing arguments or a missing key give false, and the
     * login can't be cancelled by default.
     */
    val isCancelable by lazy { arguments?.getBoolean("is_cancelable") == true }
    val isFromSheet by lazy { arguments?.getBoolean("is_from_sheet") == true }

    lateinit var navHostFragment: NavHostFragment
    @Inject
    lateinit var appData: AppData
    @Inject
    lateinit var appHelper: AppHelper

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return IconContainerBinding.inflate(inflater,container,false)
    }
    val emptyViewModel by viewModels<EmptyViewModel>()

    override fun createViewModel(): BaseViewModel {
        return emptyViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so results from the child graph are
        // delivered only while this fragment is active.
        childFragmentManager.setFragmentResultListener("action", this) { _: String, bundle: Bundle ->
            parentFragmentManager.setFragmentResult("action", bundle)
            // The activity finishes the login (MainActivity.handleAction): the forced login is a
            // screen of the activity's own graph, and the sheet's manager, where this one sits in
            // a sheet, listen to nothing. A login finished in a sheet closes it.
            requireActivity().supportFragmentManager.setFragmentResult("action", bundle)
            if (BundleUtils.getAction(bundle) is HandleLoginSuccess) parentSheet?.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when this fragment isn't hosted by a HostLoginSheetFragment, so every dismiss call
        // below then does nothing.
        parentSheet = parentFragment as? HostLoginSheetFragment
        // The plain cast throws if the child manager holds no NavHostFragment under this id.
        navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // Read once here for the starting button state, and read again on each click, because
        // navigation may have moved on by then.
        var destinationId = navController.currentDestination?.id
        if (!isCancelable) {
            with(requireActivity().onBackPressedDispatcher) {
                addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                    // Back presses are swallowed while the login can't be cancelled
                    override fun handleOnBackPressed() {
                    }
                })
            }
            if (destinationId == R.id.login_message_sheet) {
                binding?.closeButton?.visibility = View.INVISIBLE
            }
        }
        binding?.closeButton?.setOnClickListener {
            // A forced login has no screen to go back to, so closing leaves by finishing the whole
            // activity.
            if (!isCancelable) {
                requireActivity().finish()
                return@setOnClickListener
            }
            destinationId = navController.currentDestination?.id
            // On the message screen the close button closes the sheet; on any other screen it
            // steps back one destination in the login graph.
            when (destinationId) {
                R.id.login_message_sheet -> parentSheet?.dismiss()
                else -> navController.navigateUp()
            }
        }
        // Only a non-cancellable login changes the button's visibility; a cancellable one keeps
        // the button as laid out.
        navHostFragment.navController.addOnDestinationChangedListener { _, destination, _ ->
            if (!isCancelable) {
                binding?.closeButton?.visibility =
                    if (destination.id == R.id.login_message_sheet) View.INVISIBLE else View.VISIBLE
            }
        }
    }

}
