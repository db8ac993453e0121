/*
 * Shows the branch and address selection screen, with delivery and pickup option cards and a photo
 * slider taken from the home page. onCreate registers the fragment-result listeners. bindContent
 * asks the view model for branches and the home page, launches a coroutine, styles the views and
 * wires the option clicks. Results come back as UiAction objects in onAction. There, the address
 * and branch adapters are refilled, the loading button state is updated from selectedBranch, and
 * the slider is built from the first PhotosSlider component. setupListeners then attaches the item
 * callbacks to both list adapters.
 */
package com.elmerio.features.menuTheme.branches

import com.elmerio.R
import app.action.LoadingStateEvent
import app.action.PageType
import action.ScreenStartAction
import app.action.UiAction
import app.action.PageTypeEvent as ViewPageAction
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import branch.BranchListAdapter
import branch.BranchSelectionAdapter
import branchesui.AssignShippingJob
import branches2.OnGetBranchesSuccess as BranchCallbackAlias
import branchesui.BranchItemCallback
import branchesui.BranchesCallback
import branchesui.BranchesRequestCallback
import branches2.BranchesResultListener
import branchesui.ContentJob
import branches2.OnDeleteMyAddressSuccess as DeleteMyAddressSuccessAlias
import branches2.DeliveryTypeClickListener as DeliveryOptionClickListener
import branches2.OnGetMyAddressSuccess as GetMyAddressSuccessAlias
import branches2.GetHomePageSuccess as HomePageSuccess
import branches2.OnPostAssignShippingSuccess as PostAssignShippingSuccessAlias
import branchesui.ResumeJob
import callbacks.FragmentResultCallback
import app.ui.clicks.ViewClickDispatcher
import com.elmerio.models.Branch
import com.elmerio.models.HomePageModel
import com.elmerio.models.LanguageWords
import app.core2.AppConfig2
import dagger.hilt.android.AndroidEntryPoint
import data.BranchesRepository
import app.databinding.BranchesBinding2 as BranchesBinding
import app.decoration.SpacingItemDecoration
import app.home.PhotosSliderAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.util.DimensionUnit
import app.util.DrawableFactory as DrawableUtils
import app.util.ViewUtils

@AndroidEntryPoint
class BranchesFragment : Hilt_BranchesFragment<BranchesBinding, BranchesViewModel>() {

    /**
     * When a LoadingStateEvent arrives, whether this is non-null is passed to the checkout
     * button's setLoading.
     */
    var selectedBranch: Branch? = null

    var previousBranch: Branch? = null

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var branchesRepository: BranchesRepository

    @Inject
    lateinit var tracker: AppConfig2

    @Inject
    lateinit var userDataStore: app.config.PreferencesRepository

    /**
     * Delegated by viewModels(), so the two createViewModel calls in bindContent return the same
     * cached instance.
     */
    val branchesViewModel: BranchesViewModel by viewModels()

    /**
     * photosAdapter feeds rvPhotos. sectionAdapter is attached to RvAddresses. branchesAdapter is
     * refilled by the address and branch success actions.
     */
    val photosAdapter = PhotosSliderAdapter()
    val sectionAdapter = BranchListAdapter()
    val branchesAdapter = BranchSelectionAdapter()

    val locationPermissions = arrayOf(
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION"
    )

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is created.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), BranchesResultListener(this))

    override fun createViewModel(): BranchesViewModel {
        return branchesViewModel
    }

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): androidx.viewbinding.ViewBinding {
        val binding = BranchesBinding.inflate(inflater, viewGroup, false)
        // The words object is put on the binding so layout binding expressions can read it. Hilt
        // has already injected it in onAttach, before inflation.
        binding.languageWords = languageWords
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The androidx extension registers on the parent fragment manager under the
        // "add_new_location" key, with 19 passed to the callback.
        setFragmentResultListener("add_new_location", FragmentResultCallback(this, 19))

        // The login result is listened for on the activity's fragment manager with this fragment
        // as lifecycle owner, so the listener is dropped once the fragment is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "user_login_successful",
            this,
            BranchesResultListener(this)
        )
    }

    override fun onResume() {
        super.onResume()
        // A new ResumeJob coroutine starts on every resume. It runs in lifecycleScope, so it is
        // cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(block = ResumeJob(this, null))
    }

    override fun onStart() {
        super.onStart()
        // On every start, the screen-start action is sent first and then the BRANCHES page-type
        // action, both with false.
        sendAction(ScreenStartAction, false)
        sendAction(ViewPageAction(PageType.BRANCHES), false)
    }

    override fun bindContent() {
        // Both loads report back through onAction: branch and address lists as success actions,
        // and the home page as HomePageSuccess.
        val model = createViewModel()
        model.loadBranches()
        createViewModel().loadHomePage()
        lifecycleScope.launch(block = ContentJob(this, null))

        binding?.apply {
            val checkout = this@BranchesFragment.languageWords.pages.checkout
            // The cast throws if the checkout words have no "delivery_option" entry or the entry
            // is not a String, and the same holds for "pickup_option" below.
            val deliveryType = checkout["delivery_option"] as String
            includeDeliveryOption.apply {
                // The two option cards share one layout and differ only in their glyph string and
                // title.
                binding.idValue.text = "\uef32"
                binding.tvTitleName.text = deliveryType
            }

            val pickupOption = checkout["pickup_option"] as String
            includePickupOption.apply {
                binding.idValue.text = "\ue95f"
                binding.tvTitleName.text = pickupOption
            }

            RvAddresses.adapter = sectionAdapter
            val verticalSpace = ViewUtils.dpToPx(4f)
            val horizontalSpace = ViewUtils.dpToPx(14f)
            // The decoration is given the 14dp value twice and then the 4dp value twice.
            RvAddresses.addItemDecoration(
                SpacingItemDecoration(horizontalSpace, horizontalSpace, verticalSpace, verticalSpace)
            )

            val raduis = ViewUtils.toPixels(18f, DimensionUnit.DP)
            val bottomSheetShape: GradientDrawable = DrawableUtils.createGradientDrawable(
                ViewUtils.dpToPx(2f),
                ViewUtils.getColor(layoutPlaceholder, R.color.surface_variant_fill),
                ViewUtils.toPixels(32f, DimensionUnit.DP),
                ViewUtils.getColor(layoutPlaceholder, R.color.surface_white)
            )
            // The corner radii array overrides the uniform shape, with 18dp on the first two radii
            // and 0 on the last two.
            bottomSheetShape.cornerRadii = ViewUtils.cornerRadii(raduis, raduis, 0f, 0f)
            layoutPlaceholder.background = bottomSheetShape

            val card: GradientDrawable = DrawableUtils.createGradientDrawable(
                cornerRadius = ViewUtils.toPixels(8f, DimensionUnit.DP),
                backgroundColor = ViewUtils.getColor(ibCheckoutAddresses, R.color.stroke_medium)
            )
            // The checkout button gets an 8dp rounded fill in the stroke_medium color.
            ibCheckoutAddresses.background = card

            ibCheckoutAddresses.setOnClickListener(ViewClickDispatcher(this@BranchesFragment, 24))

            // Both option cards use the same listener class with the binding and fragment, told
            // apart by 0 for delivery and 1 for pickup.
            includeDeliveryOption.setOnClickListener(DeliveryOptionClickListener(this, this@BranchesFragment, 0))

            includePickupOption.setOnClickListener(DeliveryOptionClickListener(this, this@BranchesFragment, 1))
        }
    }

    override fun onAction(action: UiAction) {
        super.onAction(action)
        when (action) {
            is LoadingStateEvent -> {
                // The second flag tells the button whether a branch is currently selected.
                binding?.ibCheckoutAddresses?.setLoading(action.isLoading, selectedBranch != null)
            }

            is GetMyAddressSuccessAlias -> {
                branchesAdapter.languageWords = languageWords
                // The whole list is replaced each time, then redrawn with notifyDataSetChanged, so
                // row order follows action.address exactly.
                branchesAdapter.branches.clear()
                branchesAdapter.branches.addAll(action.address)
                branchesAdapter.notifyDataSetChanged()
            }

            is DeleteMyAddressSuccessAlias -> {
                sectionAdapter.languageWords = languageWords
                sectionAdapter.branches.clear()
                // After a delete, the address list under RvAddresses is rebuilt from the list that
                // comes with the action.
                sectionAdapter.branches.addAll(action.address)
                sectionAdapter.notifyDataSetChanged()
            }

            is BranchCallbackAlias -> {
                branchesAdapter.languageWords = languageWords
                // A null branch list keeps the rows already shown, though the words object is
                // still reassigned.
                if (action.branches != null) {
                    branchesAdapter.branches.clear()
                    branchesAdapter.branches.addAll(action.branches)
                    branchesAdapter.notifyDataSetChanged()
                }
            }

            is PostAssignShippingSuccessAlias -> {
                // Assigning shipping is handled in a coroutine that gets this action.
                lifecycleScope.launch(block = AssignShippingJob(this, action, null))
            }

            is HomePageSuccess -> {
                val photoComponent =
                    action.components.find { it.type == HomePageModel.ComponentType.PhotosSlider }
                photoComponent?.let {
                    binding?.sliderPlaceholder?.visibility = View.GONE

                    val photos = it.settings.imagesUrl
                    val boxedImages = it.settings.design?.photosSliderDesign
                    val dimension = it.settings.design?.imageDimension

                    // The adapter gets the slider design and image dimension before its items are
                    // replaced, so the refreshed rows use the new settings.
                    photosAdapter.sliderDesign = boxedImages
                    photosAdapter.dimensionDesign = dimension
                    photosAdapter.items.clear()
                    photosAdapter.items.addAll(photos)
                    photosAdapter.notifyDataSetChanged()

                    binding?.apply {
                        rvPhotos.apply {
                            visibility = View.VISIBLE

                            adapter = photosAdapter
                            setHasFixedSize(true)
                            setItemViewCacheSize(5)
                            // The horizontal layout and PagerSnapHelper make the slider settle on
                            // one slide at a time after a scroll.
                            layoutManager =
                                LinearLayoutManager(
                                    context,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )

                            PagerSnapHelper().attachToRecyclerView(this)

                            // Space between slides
                            val zeroSpace = ViewUtils.dpToPx(8f)
                            val slideSpace = ViewUtils.dpToPx(4f)
                            // The gap depends on the design: Sides slides get 4dp each side, Boxed
                            // slides get 8dp, and any other design gets no decoration.
                            if (it.settings.design?.photosSliderDesign == HomePageModel.PhotosSliderDesign.Sides) this.addItemDecoration(
                                SpacingItemDecoration(slideSpace, slideSpace)
                            )
                            else if (it.settings.design?.photosSliderDesign == HomePageModel.PhotosSliderDesign.Boxed) this.addItemDecoration(
                                SpacingItemDecoration(zeroSpace, zeroSpace)
                            )

                            // The indicator count is read after the refill, so it matches the new
                            // number of photos.
                            pagerIndicator.updateIndicator(
                                this,
                                photosAdapter.items.size,
                                true
                            )
                        }
                    }
                }
            }
        }
    }

    override fun setupListeners() {
        super.setupListeners()

        // One callback class serves the footer, and BranchItemCallback is reused with the integers
        // 0 to 3 for click and action events on both adapters.
        branchesAdapter.footerClickListener = BranchesCallback(this@BranchesFragment, 0)
        branchesAdapter.clickListener = BranchItemCallback(this@BranchesFragment, 0)
        branchesAdapter.actionListener = BranchItemCallback(this@BranchesFragment, 1)

        sectionAdapter.clickListener = BranchItemCallback(this@BranchesFragment, 2)
        sectionAdapter.actionListener = BranchItemCallback(this@BranchesFragment, 3)
    }
}
