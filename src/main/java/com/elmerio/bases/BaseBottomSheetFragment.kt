package com.elmerio.bases

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding as RootBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elmerio.R
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.Product
import com.elmerio.models.appArchitecture.ComponentsStyle
import app.util.AppConfigHolder
import app.util.isMenuTheme
import kotlinx.coroutines.launch
import androidx.paging.LoadState.Error as ErrorState
import app.action.ApplicationErrorEvent
import app.action.BottomSheetHeightListener
import app.action.BottomSheetShowListener
import app.action.ExpandBottomSheetListener
import app.action.LoadingStateEvent
import app.action.UiAction

abstract class BaseBottomSheetFragment<VB : RootBinding, VM : BaseViewModel> : BottomSheetDialogFragment() {
    
    var binding: VB? = null
    var initialized: Boolean = false
    
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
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
     * the same hook: an action handed to any of the three reaches the one the screen overrides, and
     * an error goes on to the activity, which shows it (as handleError's do).
     */
    open fun handleAction(action: UiAction): Unit = route(action) { onAction(it); onInAction(it) }

    open fun onAction(action: UiAction): Unit = route(action) { handleAction(it); onInAction(it) }

    open fun onInAction(action: UiAction): Unit = route(action) { handleAction(it); onAction(it) }

    // The action going round the three names: a name reached again with it does nothing more.
    private val actionRoute = ActionRoute()

    private fun route(action: UiAction, others: (UiAction) -> Unit) = actionRoute.route(action) {
        if (action is ApplicationErrorEvent) postMainAction(action)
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

    // The third name some sheets give the binding hook.
    open fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): RootBinding =
        throw IllegalStateException(javaClass.name + " implements neither createBinding nor inflateBinding")

    /**
     * The view model. Sheets implement createViewModel, or provideViewModel (the other name some
     * sheets give it); by default createViewModel answers provideViewModel.
     */
    open fun createViewModel(): BaseViewModel = provideViewModel()

    open fun provideViewModel(): BaseViewModel =
        throw IllegalStateException(javaClass.name + " implements neither createViewModel nor provideViewModel")
    
    open fun observeViewModel() {
        // Each stream calls createViewModel() again; both come from one instance only if it
        // returns the same object.
        createViewModel().refreshState.observe(
            viewLifecycleOwner
        ) {
            handleAction(it)
        }
        createViewModel().appendState.observe(
            viewLifecycleOwner
        ) {
            postMainAction(it)
        }
    }
    
    // Helper function to handle errors similar to BaseFragment
    fun handleError(error: ErrorState) {
        handleAction(LoadingStateEvent(false))
        when (val throwable = error.error) {
            is ApplicationError -> postMainAction(ApplicationErrorEvent(throwable))
            else -> {
                // Other throwables are wrapped using their localized message.
                postMainAction(ApplicationErrorEvent(ApplicationError(throwable.localizedMessage)))
            }
        }
    }
    
    final override fun onStart() {
        super.onStart()
        // A string resource id wins over a plain text title
        val titleRes = arguments?.getInt("title") ?: 0
        val titleText = arguments?.getString("title")
        val title = if (titleRes > 0) {
            getString(titleRes)
        } else if (titleText.isNullOrEmpty()) {
            ""
        } else {
            titleText
        }
            
        // Goes to the manager holding the parent fragment; without a parent the title is not sent.
        parentFragment?.parentFragmentManager?.setFragmentResult("set_title", bundleOf("set_title" to title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        setupViews()
        // The names other screens give the same set-up hook; each runs for the screens that use it.
        initViews()
        setupRecyclerView()
        setupListeners()
        bindViews()
        populateViews()
        bindContent()
        observeViewModel()
        // initialized outlives view recreation, so onFirstViewCreated runs once per instance while
        // observers re-register for every view.
        if (!initialized) {
            initialized = true
            onFirstViewCreated()
        }
    }

    /**
     * Sets up the views of a newly created view (listeners, adapters, first requests); runs on every
     * view creation, before the view model is observed.
     */
    open fun setupViews() = Unit

    /** Sets up the sheet's adapters (their listeners); runs just before setupViews. */
    open fun initAdapter() = Unit

    open fun initViews() = Unit

    open fun setupRecyclerView() = Unit

    open fun setupListeners() = Unit

    open fun bindViews() = Unit

    open fun populateViews() = Unit

    open fun bindContent() = Unit

    open fun onFirstViewCreated() = Unit
    
    fun sendActionToParent(action: UiAction, grandParent: Boolean) {
        // A sheet that a screen shows on its own manager hands the action to that screen's handler.
        if (!grandParent) (parentFragment as? BaseFragment<*, *>)?.let { return it.handleAction(action) }
        kotlin.run {
            if (grandParent) parentFragment?.parentFragment else parentFragment
        }?.parentFragmentManager?.setFragmentResult("action", bundleOf("action" to action))
    }

    fun postMainAction(mainAction: UiAction) {
        activity?.supportFragmentManager?.setFragmentResult("action", bundleOf("action" to mainAction))
    }

    // The first commit's one-argument send: the activity handles what goes through it.
    fun handleEvent(mainAction: UiAction) = postMainAction(mainAction)
    
    fun navigate(destinationId: Int, args: Bundle?, requestCode: Int?) {
        lifecycleScope.launch {
            // The request code is used as a destination id: the back stack pops to it and keeps
            // it. Null means plain navigation.
            val options = requestCode?.let { NavOptions.Builder().setPopUpTo(it, false).build() }
            findNavController().navigate(destinationId, args, options)
        }
    }

    // The forms screens call; the statics below take their default-argument masks.
    fun setDefaultShowListener() = setDefaultShowListener(this)

    fun setShowListenerWithFlags(cancelable: Boolean = false, flags: Int = 7) =
        setShowListenerWithFlags(this, cancelable, flags)

    /**
     * With [peekHeightHalfScreen] (the full-screen map) the sheet's peek height, its collapsed
     * height, is half the screen's height.
     */
    fun setShowListenerWithOptions(cancelable: Boolean = true, reservedHeight: Int = 0, peekHeightHalfScreen: Boolean = false) {
        setShowListenerWithOptions(this, cancelable, reservedHeight, 0)
        if (peekHeightHalfScreen) {
            (dialog as? BottomSheetDialog)?.behavior?.peekHeight = Resources.getSystem().displayMetrics.heightPixels / 2
        }
    }

    companion object {
        @JvmStatic
        fun setDefaultShowListener(fragment: BaseBottomSheetFragment<*, *>) {
            // Nothing is set while the fragment has no dialog.
            val dialog = fragment.dialog
            if (dialog != null) {
                dialog.setOnShowListener(ExpandBottomSheetListener(true))
            }
        }

        // Each set bit in flags selects the default value of one listener option
        @JvmStatic
        fun setShowListenerWithFlags(
            fragment: BaseBottomSheetFragment<*, *>, 
            cancelable: Boolean, 
            flags: Int
        ) {
            val updateSoftInputAndPeek = flags and 1 != 0
            val shouldDismissIfTouchedOutside = flags and 2 != 0
            
            val dialog = fragment.dialog
            if (dialog != null) {
                // Bit 4 forces the sheet non-cancelable. Example: flags 5 gives soft input and
                // peek on, outside touch off, cancelable false.
                val mCancelable = if (flags and 4 != 0) false else cancelable
                dialog.setOnShowListener(BottomSheetShowListener(mCancelable, shouldDismissIfTouchedOutside, updateSoftInputAndPeek))
            }
        }
        
        @JvmStatic
        fun setShowListenerWithOptions(
            fragment: BaseBottomSheetFragment<*, *>, 
            cancelable: Boolean, 
            reservedHeight: Int, 
            flags: Int
        ) {
            val forceAdjustHeight = flags and 1 != 0
            val resetHeight = flags and 2 != 0
            
            val dialog = fragment.dialog
            if (dialog != null) {
                // Example: flags 3 with reservedHeight 120 gives cancelable true and reserved
                // height 0.
                val mCancelable = cancelable || forceAdjustHeight
                val mReservedHeight = if (resetHeight) 0 else reservedHeight
                dialog.setOnShowListener(BottomSheetHeightListener(mCancelable, mReservedHeight))
            }
        }
        
        @JvmStatic
        fun navigateToProduct(
            fragment: BaseBottomSheetFragment<*, *>,
            product: Product,
            requestCode: Int?,
            flags: Int
        ) {
            // Only bit 2 is read here; other bits have no effect.
            val shouldIgnoreRequestCode = flags and 2 != 0
            
            val mRequestCode = if (shouldIgnoreRequestCode) null else requestCode
            // The same check picks the destination and fills "is_digital_cards".
            val darkMode =
                (AppConfigHolder.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards
                        || isMenuTheme())
            
            val destinationId =
                if (darkMode) R.id.to_product_details_main
                else R.id.to_product_details_main_simple
            
            // These flags are set on the caller's object before it is converted below.
            product.available = true
            product.isAvailableForProductDetails = true
            
            fragment.navigate(
                destinationId,
                bundleOf(
                    "arg_title" to product.name,
                    "product" to product.convertProductModelToProductDetails(),
                    "is_digital_cards" to darkMode
                ),
                mRequestCode
            )
        }
    }
}
