package com.elmerio.features.hostRestaurantFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.action.UiAction
import app.callbacks2.DispatchCallback
import app.cart.InitAction
import app.cart.InitFragmentCoroutine
import app.cart.LoadCartCoroutine
import app.cart.LoadStoreCoroutine
import app.cart.OpenCartAction
import app.cart.OpenCartCoroutine
import app.cart.ReloadCartAction
import app.config.PreferencesRepository
import app.core2.AppConfig2
import app.databinding.HostRestaurantBinding2 as HostRestaurantBinding
import app.startup.LoginSuccessAction
import app.navigation.ReceivingMethodAction
import action.StartFragment
import host.HostAddToCartAction
import androidx.navigation.fragment.NavHostFragment
import com.elmerio.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HostRestaurantFragment : Hilt_HostRestaurantFragment<HostRestaurantBinding, MainRestaurantViewModel>() {


    override val viewModel by viewModels<MainRestaurantViewModel>()

    @Inject
    lateinit var userDataStore: PreferencesRepository

    @Inject
    lateinit var appConfig: AppConfig2

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        HostRestaurantBinding.inflate(inflater, container, false)

    /**
     * InitAction goes through this fragment's own onAction, so the first cart load starts here
     * along with the store load.
     */
    override fun initViews() {
        onAction(InitAction)
        handleEvent(LoginSuccessAction)

        val model = viewModel
        // Runs in the view model's scope, so it is not cancelled when this fragment is destroyed.
        model.viewModelScope.launch(block = LoadStoreCoroutine(model, null))

        // Tied to the fragment's lifecycle and cancelled when the fragment is destroyed.
        lifecycleScope.launch(block = InitFragmentCoroutine(this, null))


    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Child fragments report their actions back under the "action" key
        childFragmentManager.setFragmentResultListener("action", this, DispatchCallback(this, 5))
        // The product page (in this host's navigation) sends its marketplace-mode actions
        // (HostAddToCartAction) to its grandparent, whose results land in this host's own manager.
        parentFragmentManager.setFragmentResultListener("action", this, DispatchCallback(this, 5))
    }


    override fun onAction(action: UiAction) {
        // Base handling runs first; actions not matched below get no extra work here.
        super.onAction(action)

        when (action) {
            is InitAction -> {
                val model = viewModel
                model.viewModelScope.launch(block = LoadCartCoroutine(model, null))
            }

            is ReloadCartAction ->
                viewModel.loadLatestCart()

            is OpenCartAction ->
                lifecycleScope.launch(block = OpenCartCoroutine(this, null))

            // A product without options, from the menu's rows or its page: added to the cart (the
            // count is stored from the answer); a quick buy goes on to the cart.
            is HostAddToCartAction -> viewModel.launchSafely(viewModel.cartRepository.addItem(action.productId), {
                if (action.isQuickBuy) onAction(OpenCartAction)
            })

            // A signed-in customer with a branch changes how the order is received: the branches screen.
            is ReceivingMethodAction ->
                (childFragmentManager.findFragmentById(R.id.container_view) as NavHostFragment).navController.navigate(R.id.branchesFragment)

            // The menu host's toolbar (its settings button): the destination it names, in this host's navigation.
            is StartFragment -> action.destinationId?.let {
                (childFragmentManager.findFragmentById(R.id.container_view) as NavHostFragment).navController.navigate(it)
            }

        }
    }



}
