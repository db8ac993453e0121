package com.elmerio.bases

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding as RootBinding
import com.elmerio.R
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.Product
import com.elmerio.models.appArchitecture.ComponentsStyle
import app.util.AppConfigHolder
import app.util.isMenuTheme
import java.util.Locale
import kotlinx.coroutines.launch
import androidx.paging.LoadState.Error as ErrorState
import androidx.paging.LoadState
import androidx.paging.LoadState.Loading as LoadingState
import androidx.paging.LoadState.NotLoading as SuccessState
import app.locale.LocaleHelper
import app.action.ApplicationErrorEvent
import app.action.LoadingStateEvent
import ui.PageViewEvent
import navigation.ScreenMode
import app.action.TitleAction
import app.action.UiAction
import app.startup.LoginRequiredAction

abstract class BaseFragment<VB : RootBinding, VM : BaseViewModel> : Fragment() {
    
    @JvmField var binding: VB? = null
    var initialized: Boolean = false
    
    /**
     * Caches the first createViewModel() result. Screens implement createViewModel, or override
     * viewModel (the other form some screens use); createViewModel then answers viewModel.
     */
    @Suppress("UNCHECKED_CAST")
    open val viewModel: VM by lazy {
        createViewModel() as VM
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is cleared only in onDestroy, so a recreated view reuses the same root.
        @Suppress("UNCHECKED_CAST")
        if (binding == null) binding = createBinding(inflater, container) as VB
        return binding?.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    /**
     * Screens handle their actions here, or in onAction / onInAction, the names some screens give
     * the same hook: an action handed to any of the three reaches the one the screen overrides. A
     * guest's request for the login and an error go on to the activity, which opens the login or
     * shows the error (as handleError's do).
     */
    open fun handleAction(action: UiAction): Unit = route(action) { onAction(it); onInAction(it) }

    open fun onAction(action: UiAction): Unit = route(action) { handleAction(it); onInAction(it) }

    open fun onInAction(action: UiAction): Unit = route(action) { handleAction(it); onAction(it) }

    // The action going round the three names: a name reached again with it does nothing more.
    private val actionRoute = ActionRoute()

    private fun route(action: UiAction, others: (UiAction) -> Unit) = actionRoute.route(action) {
        if (action is LoginRequiredAction || action is ApplicationErrorEvent) sendActionToActivity(action)
        others(action)
    }

    /**
     * The binding of the view. Screens implement this, or inflateBinding, the name some screens
     * give the same hook; by default the binding comes from inflateBinding.
     */
    // Screens declare it with the binding type or any ViewBinding; onCreateView takes it as VB.
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RootBinding =
        inflateBinding(inflater, container)

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RootBinding =
        viewBinding(inflater, container)

    // The third name some screens give the binding hook.
    open fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): RootBinding =
        throw IllegalStateException(javaClass.name + " implements neither createBinding nor inflateBinding")
    open fun createViewModel(): BaseViewModel = viewModel

    fun sendActionToChild(action: UiAction) {
        // Listeners must register this exact "child_cation" key to receive the action.
        childFragmentManager.setFragmentResult("child_cation", bundleOf("child_cation" to action))
    }

    fun sendActionToActivity(mainAction: UiAction) {
        activity?.supportFragmentManager?.setFragmentResult("action", bundleOf("action" to mainAction))
    }
    
    // The first commit's one-argument send: the activity handles what goes through it.
    fun handleEvent(mainAction: UiAction) = sendActionToActivity(mainAction)

    // The name screens call it by; every caller passes false (the direct parent) or leaves it out.
    fun sendAction(action: UiAction, isInternalApp: Boolean = false) = sendActionToParent(action, isInternalApp)

    fun sendActionToParent(action: UiAction, grandParent: Boolean) {
        (
            if (grandParent) parentFragment?.parentFragment
            else parentFragment
        )
            ?.parentFragmentManager
            ?.setFragmentResult("action", bundleOf("action" to action))
    }
    
    override fun onStart() {
        super.onStart()
        // A string resource id wins over a plain text title
        val titleRes = arguments?.getInt("arg_title") ?: 0
        val titleText = arguments?.getString("arg_title", "")
        val title = if (titleRes > 0) {
            getString(titleRes)
        } else if (!titleText.isNullOrEmpty()) {
            titleText
        } else {
            ""
        }
        // Sent on every start, with an empty string when no title is given.
        sendActionToParent(TitleAction(title), false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // The names other screens give the same set-up hook; each runs for the screens that use it.
        initViews()
        setupRecyclerView()
        setupAdapterCallbacks()
        setupListeners()
        bindViews()
        populateViews()
        bindContent()
        observeViewModel()
        observeFlows()
        setupObservers()
        observeProductDetails()
        if (!initialized) {
            // initialized outlives view recreation, so onFirstViewCreated runs once per instance.
            initialized = true
            onFirstViewCreated()
            // The first loads run once per instance too: the binding, and so the web view and
            // lists, outlives view recreation.
            onLoad()
            loadUrl()
            loadWebPage()
            loadRatingData()
        }
    }

    /** The screen's first load (a list or its load state), run once per instance. */
    open fun onLoad() = Unit

    /** Web-view screens load their address here, once per instance. */
    open fun loadUrl() = Unit

    /** The order tracking screen loads its page here, once per instance. */
    open fun loadWebPage() = Unit

    /** The rating screen's first load of its ratings, once per instance. */
    open fun loadRatingData() = Unit

    /** Goes back as the system back button does, through the activity's back dispatcher. */
    fun onBackPress() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /** Tells the activity which screen is now shown (as trackPageView does on each resume). */
    fun setCurrentScreen(screenName: String) = sendActionToActivity(PageViewEvent(screenName))

    /** How the screen is shown, as the screen last set it. */
    var screenMode: ScreenMode = ScreenMode.DEFAULT

    var screenModeAnimated: Boolean = false

    /** Records the mode the screen is shown in and whether the change is animated. */
    fun setScreenMode(mode: ScreenMode, animated: Boolean) {
        screenMode = mode
        screenModeAnimated = animated
    }

    fun trackPageView(pageName: String) {
        lifecycleScope.launch {
            // The block reruns each time the fragment returns to RESUMED, so every resume sends a
            // page view.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                sendActionToActivity(PageViewEvent(pageName))
            }
        }
    }

    /**
     * Sets up the views of a newly created view (listeners, adapters, first requests); runs on every
     * view creation, before the view model is observed.
     */
    open fun setupViews() = Unit

    open fun initViews() = Unit

    open fun setupRecyclerView() = Unit

    open fun setupAdapterCallbacks() = Unit

    // Screens that receive product details from a destination they open observe them here, after
    // their view model.
    open fun observeProductDetails() = Unit

    /** The orders screen's hook for collecting its flows (adapter load states). */
    open fun observeFlows() = Unit

    /** The notifications screen's hook for its observers. */
    open fun setupObservers() = Unit

    open fun setupListeners() = Unit

    open fun bindViews() = Unit

    open fun populateViews() = Unit

    open fun bindContent() = Unit

    open fun onFirstViewCreated() = Unit

    fun handleError(error: ErrorState) {
        handleAction(LoadingStateEvent(false))
        when (val throwable = error.error) {
            is ApplicationError -> sendActionToActivity(ApplicationErrorEvent(throwable))
            else -> {
                sendActionToActivity(ApplicationErrorEvent(ApplicationError(throwable.localizedMessage)))
            }
        }
    }

    /** Shared pagination state handling: refresh error, append error, append loading, refresh loading, refresh success. */
    fun handleLoadState(
        refreshState: LoadState,
        appendState: LoadState,
        adapterItemCount: Int,
        onEmpty: (Boolean) -> Unit
    ) {
        // Order decides precedence. Example: refresh success with append loading shows loading
        // only and never calls onEmpty.
        when {
            refreshState is ErrorState -> {
                // Empty is reported only if no items are already shown.
                onEmpty(adapterItemCount == 0)
                handleError(refreshState)
            }

            appendState is ErrorState -> handleError(appendState)
            appendState is LoadingState -> handleAction(LoadingStateEvent(true))
            refreshState is LoadingState -> {
                // A refresh in progress always hides the empty state.
                onEmpty(false)
                handleAction(LoadingStateEvent(true))
            }

            refreshState is SuccessState -> {
                onEmpty(adapterItemCount == 0)
                handleAction(LoadingStateEvent(false))
            }
        }
    }

    /** Opens product details (standard or bottom sheet). */
    fun openProduct(product: Product, requestCode: Int? = null, bottomSheet: Boolean = false) {
        val isDigitalCards = AppConfigHolder.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards || isMenuTheme()
        // bottomSheet picks the sheet variants; isDigitalCards picks main over simple.
        val destination = when {
            bottomSheet && isDigitalCards -> R.id.to_bottom_sheet_product_details_main
            bottomSheet -> R.id.to_bottom_sheet_product_details_main_simple
            isDigitalCards -> R.id.to_product_details_main
            else -> R.id.to_product_details_main_simple
        }
        product.available = true
        product.isAvailableForProductDetails = true
        navigateToDestination(
            destination,
            bundleOf(
                "arg_title" to product.name,
                "product" to product.convertProductModelToProductDetails(),
                "is_digital_cards" to isDigitalCards
            ),
            requestCode
        )
    }

    fun navigateToDestination(destinationId: Int, args: Bundle? = null, requestCode: Int? = null) {
        lifecycleScope.launch {
            // The request code is a destination id to pop back to, kept on the stack; null means
            // no pop.
            val options = requestCode?.let { NavOptions.Builder().setPopUpTo(it, false).build() }
            findNavController().navigate(destinationId, args, options)
        }
    }

    // The name callers use for navigateToDestination; popUpToId is its request code (the
    // destination to pop back to), left out by most callers.
    fun navigateToDestinationWithDefaults(destinationId: Int, args: Bundle? = null, popUpToId: Int? = null) =
        navigateToDestination(destinationId, args, popUpToId)

    companion object {
        // The default-argument form: mask bit 2 leaves out the arguments, bit 4 the request code.
        @JvmStatic
        fun navigateToDestinationWithDefaults(
            fragment: BaseFragment<*, *>,
            destinationId: Int,
            args: Bundle?,
            requestCode: Int?,
            mask: Int
        ) = fragment.navigateToDestination(
            destinationId,
            if (mask and 2 != 0) null else args,
            if (mask and 4 != 0) null else requestCode
        )
    }


    open fun observeViewModel() {
        // Each stream calls createViewModel() again rather than reading the cached viewModel.
        createViewModel().refreshState.observe(
            viewLifecycleOwner
        ) {
            handleAction(it)
        }
        createViewModel().appendState.observe(
            viewLifecycleOwner
        ) {
            sendActionToActivity(it)
        }
        createViewModel().pageState.observe(
            viewLifecycleOwner
        ) {
            sendActionToParent(it, false)
        }
        createViewModel().extraState.observe(
            viewLifecycleOwner
        ) {
            sendActionToChild(it)
        }
    }

    /**
     * Does nothing unless the host activity is a MainActivity.
     */
    fun changeLocale(locale: Locale) {
        (activity as? MainActivity)?.run {
            val localeApplied = appLocaleHolder
            // Persist the chosen language and country for the next start
            getSharedPreferences(LocaleHelper::class.java.name, Context.MODE_PRIVATE)
                .edit()
                .putString("Locale.Helper.Selected.Language", locale.language)
                .putString("Locale.Helper.Selected.Country", locale.country)
                .apply()
            Locale.setDefault(locale)
            LocaleHelper.updateContextLocale(this, locale)
            localeApplied.e = locale
            // Recreated last so the new activity reads the locale already saved and applied.
            recreate()
        }
    }
}
