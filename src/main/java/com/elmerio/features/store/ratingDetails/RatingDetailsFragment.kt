/*
 * Runs the rating screen for one order in two modes: rating the store, shipping and products step
 * by step in motionLayout, or browsing ratings already given in motionLayoutRated with add, edit
 * and delete actions. onLoad asks the view model for the order's rating, and every result comes
 * back as a UiAction to handleAction, which either builds the screen fully or, when
 * refreshCurrentStep is set, only rebinds the rated step on show. The edit and delete sheets
 * reload with that refresh flag once they succeed. Picked images pass through uploadImages to the
 * view model. The upload result is merged into the product named by pendingImage or
 * selectedProductId, which the adapter callbacks must set first.
 */
package com.elmerio.features.store.ratingDetails

import activities.BaseActivity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.i0_2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.RatingDetailsBinding2 as RatingDetailsBinding
import com.elmerio.R
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.ratingDetails.subControllers.DeleteReviewSheetFragment
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating
import com.elmerio.models.Product
import com.elmerio.views.CustomToast
import contracts.ResultContract
import dagger.hilt.android.AndroidEntryPoint
import app.decoration.SpacingItemDecoration
import drawables.DrawableLoader
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import toast.ToastType as MessageType
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import app.feedback.OrderRatingAdapter
import app.feedback.ProductRatingAdapter
import com.iarcuschin.simpleratingbar.SimpleRatingBar.Gravity as GravityAlignment
import app.ratingdetails.GetOrderDetailsRatingFailure
import app.ratingdetails.GetOrderDetailsRatingSuccess
import app.ratingdetails.OnCompleteStepSuccess
import ratingevents.OnUploadImageFailure
import app.ratingdetails.OnUploadImageSuccess
import app.review.listeners.RatedStep
import app.review.listeners.RatingStep
import app.config.PreferencesRepository
import app.config.SchemaRepository
import app.action.ApplicationErrorEvent as ErrorEvent
import app.action.UiAction
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.StoreSettingsReader
import utils.ViewExtensions
import app.util.ViewUtils
import app.config.SchemaRepository2
import app.ui.categories.SwitchClickListener
import app.util.FragmentMediaLoader

/**
 * Hilt injects the lateinit fields below through the generated Hilt_RatingDetailsFragment base, so
 * they can only be read once the fragment is attached. The base also supplies binding, which is
 * null whenever no view exists, and that is why nearly every view access is written as binding?.
 */
@AndroidEntryPoint
class RatingDetailsFragment :
    Hilt_RatingDetailsFragment<RatingDetailsBinding, RatingDetailsViewModel>() {

    // Image being replaced: its url and the id of its product
    var pendingImage: Pair<String, Long>? = null
    /**
     * Holds the product list from the most recent successful load, with each entry's isExpanded
     * set to true. The adapters get it, or an empty list when it is null.
     */
    var products: ArrayList<OrderDetailsRating.RatingProductModel>? = null

    /**
     * Word tables for every label built here. Entries read with a plain "as String" cast, such as
     * not_less_than_chars or rate_store_stars, must exist and hold a String, or the cast throws.
     */
    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Used here only to build languageDataStore.
     */
    @Inject
    lateinit var schemaRepository: SchemaRepository

    /**
     * Supplies the upload size limit, the update and image permissions, the edit period, and the
     * support phone and url.
     */
    @Inject
    lateinit var settingsManager: StoreSettingsReader

    /**
     * Used here only to back userDataStore.
     */
    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    /**
     * Product that receives newly uploaded images when pendingImage is null. onAddImageClick sets
     * it, and OnUploadImageSuccess matches it against product ids. The default 0 only matches a
     * product whose id is 0.
     */
    var selectedProductId: Long = 0L

    /**
     * Scoped to this fragment by viewModels(). Its results arrive through handleAction rather than
     * being returned.
     */
    override val viewModel: RatingDetailsViewModel by viewModels()

    /**
     * Read once, on first use, from the "order_id" argument. If the arguments are null the value
     * is 0, and Bundle.getLong also returns 0 for a missing key.
     */
    internal val orderId: Long by lazy { arguments?.getLong("order_id") ?: 0L }

    /**
     * Lists the products still to be rated, inside rvRateProducts. Its callbacks are wired in
     * setupListeners.
     */
    internal val productAdapter = ProductRatingAdapter()
    /**
     * Lists the rated products, inside rvRatedProducts, and offers edit, delete and add callbacks
     * for each item.
     */
    internal val storeAdapter = OrderRatingAdapter()

    /**
     * Cached on the first read. Other code calls isAttachImagesAllowed directly each time instead.
     */
    val imagesUploadAllowed by lazy { settingsManager.isAttachImagesAllowed() }

    /**
     * Registered as property initializers, so registration happens while the fragment is
     * constructed, as the Activity Result API requires. All three launchers hand their files to
     * uploadImages.
     */
    val pickImageLauncher = registerForActivityResult(i0_2(2)) { files -> uploadImages(files) }
    val pickFileLauncher = registerForActivityResult(ResultContract(2)) { files -> uploadImages(files) }
    val takePictureLauncher = registerForActivityResult(ResultContract(3)) { files -> uploadImages(files) }

    /**
     * Opens the delete sheet for one feedback id; callers pass 0L when the feedback has no id. On
     * success the callback closes the sheet and reloads with refresh set to true, so handleAction
     * keeps the current rated step and rebinds only that step.
     */
    fun showDeleteReviewSheet(feedbackId: Long) {
        val sheet = DeleteReviewSheetFragment()
        sheet.arguments = bundleOf("feedback_id" to feedbackId)
        sheet.callback = {
            sheet.dismiss()
            viewModel.loadRatingDetails(orderId, true)
        }
        sheet.show(parentFragmentManager, "DeleteReviewSheetFragment")
    }

    /**
     * Labels the back and next buttons for the step the rated stepper shows, falling back to
     * RatedStore when there is no stepper. Next reads "continue to" plus the next step, or the
     * back_rating text when no step follows. For example, on RatedShipping with previous
     * RatedStore and no next step, back shows "back" and next shows back_rating. It runs after
     * each next or back click and 500 ms after the rated screen is first set up.
     */
    fun updateStepButtons() {
        binding?.let { currentBinding ->
            currentBinding.layoutRatedNavigation.visibility = View.VISIBLE
            val currentStep = binding?.stepperView?.currentRatedStep ?: RatedStep.RatedStore
            if (binding != null) {
                when (currentStep) {
                    RatedStep.RatedStore -> binding?.let { stepBinding ->
                        val back = stepBinding.tvBack
                        back.visibility = View.GONE
                        val nextStep = stepBinding.stepperView.nextRatedStep
                        val next = stepBinding.tvNext
                        when (nextStep) {
                            // A null next step means store is the only rated step.
                            null -> next.setTitle(languageWords.pages.rating["back_rating"] as String?)
                            RatedStep.RatedShipping -> next.setTitle(
                                "${languageWords.pages.gift["continue"]} ${languageWords.common.elements["to"]} ${languageWords.pages.rating["shipping"]}"
                            )
                            RatedStep.RatedProduct -> next.setTitle(
                                "${languageWords.pages.gift["continue"]} ${languageWords.common.elements["to"]} ${languageWords.pages.rating["products"]}"
                            )
                            else -> {}
                        }
                    }

                    RatedStep.RatedShipping -> binding?.let { stepBinding ->
                        val back = stepBinding.tvBack
                        back.visibility = View.VISIBLE
                        val stepper = stepBinding.stepperView
                        when (stepper.previousRatedStep) {
                            // This overrides the VISIBLE set two lines earlier, so back is hidden
                            // when no step comes before shipping.
                            null -> back.visibility = View.GONE
                            RatedStep.RatedStore -> back.setTitle(languageWords.common.elements["back"] as String?)
                            else -> {}
                        }
                        val nextStep = stepper.nextRatedStep
                        val next = stepBinding.tvNext
                        when (nextStep) {
                            null -> next.setTitle(languageWords.pages.rating["back_rating"] as String?)
                            RatedStep.RatedProduct -> next.setTitle(
                                "${languageWords.pages.gift["continue"]} ${languageWords.common.elements["to"]} ${languageWords.pages.rating["products"]}"
                            )
                            else -> {}
                        }
                    }

                    RatedStep.RatedProduct -> binding?.let { stepBinding ->
                        val back = stepBinding.tvBack
                        back.visibility = View.VISIBLE
                        when (stepBinding.stepperView.previousRatedStep) {
                            null -> back.visibility = View.GONE
                            RatedStep.RatedStore -> back.setTitle(languageWords.common.elements["back"] as String?)
                            RatedStep.RatedShipping -> back.setTitle(languageWords.common.elements["back"] as String?)
                            else -> {}
                        }
                        // Products is always the last step, so next always returns to the rating.
                        val title = languageWords.pages.rating["back_rating"] as String?
                        stepBinding.tvNext.setTitle(title)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Picks the first step still to do, in the order store, shipping, products. Store needs
     * testimonials enabled and no store feedback. Shipping needs shipping enabled, a company and
     * no shipping feedback. Products needs products enabled and an adapter that reports no pending
     * product. Otherwise the rating is done. For example, with testimonials on and store feedback
     * present, shipping on with a company and no feedback, the step is RateShipping. The submit
     * button is then titled after the step that follows, and the matching layout is animated into
     * view.
     */
    fun showRatingStep(rating: OrderDetailsRating) {
        val step = if (rating.testimonialsEnabled && rating.store?.feedback == null) {
            RatingStep.RateStore
        } else if (rating.shippingEnabled && rating.shipping?.company != null && rating.shipping?.feedback == null) {
            RatingStep.RateShipping
        } else if (rating.productsEnabled && productAdapter.getPendingProduct() == null) {
            RatingStep.RateProduct
        } else {
            RatingStep.CompletedRating
        }
        // Shipping counts only when it also has a company. This is the same test the shipping step
        // uses, and it decides the submit label for the store step.
        val hasShipping = rating.shippingEnabled && rating.shipping?.company != null
        val productsEnabled = rating.productsEnabled
        val ratingWords = languageWords.pages.rating

        binding?.let { currentBinding ->
            val submit = currentBinding.tvSubmitRating
            when (step) {
                RatingStep.RateStore -> {
                    val storeInput = currentBinding.layoutRateStore
                    if (hasShipping) {
                        // The submit button names the step that comes next. The hint is the
                        // write_store_rate text followed by the not_less_than_chars error, with
                        // its ":chars" placeholder replaced by 4.
                        submit.setTitle("${languageWords.pages.rating["rate"]} ${ratingWords["shipping"]}")
                        val hint = ratingWords["write_store_rate"]
                        val limit = (languageWords.common.errors["not_less_than_chars"] as String).replace(":chars", "4")
                        storeInput.tvHint.text = "$hint $limit"
                    } else if (productsEnabled) {
                        submit.setTitle("${languageWords.pages.rating["rate"]} ${ratingWords["products"]}")
                        val hint = ratingWords["write_store_rate"]
                        val limit = (languageWords.common.errors["not_less_than_chars"] as String).replace(":chars", "4")
                        storeInput.tvHint.text = "$hint $limit"
                    } else {
                        // When neither shipping nor products follows, this step is the last one,
                        // and the button sends all ratings.
                        submit.setTitle(ratingWords["send_ratings"] as String?)
                    }
                }

                RatingStep.RateShipping -> {
                    if (productsEnabled) {
                        submit.setTitle("${languageWords.pages.rating["rate"]} ${ratingWords["products"]}")
                        val hint = ratingWords["write_shipping_rate"]
                        val limit = (languageWords.common.errors["not_less_than_chars"] as String).replace(":chars", "4")
                        currentBinding.layoutRateShipping.tvHint.text = "$hint $limit"
                    } else {
                        submit.setTitle(ratingWords["send_ratings"] as String?)
                    }
                }

                RatingStep.RateProduct -> submit.setTitle(ratingWords["send_ratings"] as String?)

                RatingStep.CompletedRating -> {
                    // On completion, the stepper's own main view is hidden. The second block below
                    // swaps the layouts.
                    currentBinding.lytRatingDoneAction.binding.mainView.visibility = View.GONE
                }

                else -> {}
            }
        }

        binding?.let { currentBinding ->
            val submitLayout = currentBinding.layoutSubmit
            // The submit bar stays in the layout when hidden (INVISIBLE), and appears on every
            // step except the last.
            submitLayout.visibility = if (step == RatingStep.CompletedRating) View.INVISIBLE else View.VISIBLE
            val stepper = currentBinding.lytRatingDoneAction
            when (step) {
                RatingStep.RateStore -> {
                    transitionMotionLayout(R.id.slide_to_start_transition, false)
                    stepper.updateRatingStatus(RatingStep.RateStore, rating)
                }

                RatingStep.RateShipping -> {
                    transitionMotionLayout(R.id.end_to_start_transition, false)
                    stepper.updateRatingStatus(RatingStep.RateShipping, rating)
                }

                RatingStep.RateProduct -> {
                    // The stepper's step is read before updateRatingStatus changes it. Coming from
                    // the store step plays next_transition; coming from any other step plays
                    // back_to_product_transition.
                    if (stepper.currentStep == RatingStep.RateStore) {
                        transitionMotionLayout(R.id.next_transition, false)
                    } else {
                        transitionMotionLayout(R.id.back_to_product_transition, false)
                    }
                    stepper.updateRatingStatus(RatingStep.RateProduct, rating)
                }

                RatingStep.CompletedRating -> {
                    submitLayout.visibility = View.INVISIBLE
                    // Completion shows the done state, which handleAction filled with the thanks
                    // message, and removes the step layout entirely.
                    currentBinding.layoutRatingDone.visibility = View.VISIBLE
                    currentBinding.motionLayout.visibility = View.GONE
                }

                else -> {}
            }
        }
    }

    /**
     * Drops every file larger than the store's upload size, which is in kilobytes. For example,
     * with a limit of 2048, a 3 MB file is 3072 KB and is removed. Removal goes through the
     * iterator, so the list can change while it is being walked. With no limit configured, the
     * fallback 0 rejects every non-empty file. One error is sent however many files fail. Only a
     * non-empty remainder is uploaded, and the progress view it shows is hidden again by
     * OnUploadImageSuccess or OnUploadImageFailure.
     */
    fun uploadImages(files: ArrayList<File>) {
        var hasTooLargeFile = false
        val iterator = files.iterator()
        while (iterator.hasNext()) {
            val file = iterator.next()
            // Upload size limit is given in kilobytes
            val sizeInKb = file.length().toDouble() / 1024
            // The limit is read again for each file.
            val uploadSize = settingsManager.settingsModel?.store?.storeSettings?.uploadSize ?: 0
            if (sizeInKb > uploadSize) {
                iterator.remove()
                hasTooLargeFile = true
            }
        }
        if (hasTooLargeFile) {
            sendActionToActivity(ErrorEvent(ApplicationError(languageWords.common.uploader["too_large"] as String?)))
        }
        if (files.isNotEmpty()) {
            viewModel.uploadImages(files)
            binding?.layoutUploadProgress?.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the edit sheet with the current rated step, the bound rating (which may be null), the
     * order id and the image permission. isProduct and product select a product review, and
     * addRating asks for a new rating rather than an edit. Every value must be a type bundleOf
     * accepts, or it throws. On success the sheet closes and the data reloads with refresh set to
     * true; on completion it only closes.
     */
    fun showEditReviewSheet(isProduct: Boolean = false, product: Product? = null, addRating: Boolean = false) {
        val fragment = EditReviewSheetFragment()
        val currentStep = binding?.stepperView?.currentRatedStep
        val canUploadImages = settingsManager.isAttachImagesAllowed()
        val currentRating = binding?.rating
        val id = orderId
        fragment.arguments = bundleOf(
            "arg_is_product" to isProduct,
            "arg_current_step" to currentStep,
            "arg_rating" to currentRating,
            "arg_product" to product,
            "arg_add_rating" to addRating,
            "arg_order_id" to id,
            "arg_can_upload_images" to canUploadImages
        )
        fragment.onSuccess = {
            fragment.dismiss()
            viewModel.loadRatingDetails(orderId, true)
        }
        fragment.onComplete = {
            fragment.dismiss()
        }
        fragment.show(parentFragmentManager, "EditReviewSheetFragment")
    }

    /**
     * Shows the store and shipping action rows only when the feature allows updates and that
     * feedback can still be updated. For the step on show, it chooses add or edit and delete, and
     * styles the edit period label. For example, store feedback that can be updated and has rating
     * 0f shows add and hides edit and delete. For products, the label depends only on whether any
     * product is still editable, because each item's own actions come from
     * storeAdapter.setRatings.
     */
    fun updateRatingActions(rating: OrderDetailsRating) {
        binding?.let { currentBinding ->
            val canEdit = settingsManager.isUpdateAllowed()
            val shippingSection = currentBinding.layoutRatedShipping
            val storeSection = currentBinding.layoutRatedStore
            val editAllowedDays = currentBinding.tvEditAllowedDays
            if (canEdit) {
                val currentStep = currentBinding.stepperView.currentRatedStep
                // Both rows are set on every call, while the buttons inside them are set only for
                // the current step.
                storeSection.layoutActions.visibility =
                    if (rating.store?.feedback?.canUpdate == true) View.VISIBLE else View.GONE
                shippingSection.layoutActions.visibility =
                    if (rating.shipping?.feedback?.canUpdate == true) View.VISIBLE else View.GONE
                when (currentStep) {
                    RatedStep.RatedStore -> {
                        if (rating.store?.feedback?.canUpdate == true) {
                            storeSection.tvAddRating.visibility =
                                if (rating.store?.feedback?.rating == 0f) View.VISIBLE else View.GONE
                            storeSection.tvEditRating.visibility =
                                if (rating.store?.feedback?.rating != 0f) View.VISIBLE else View.GONE
                            storeSection.tvDeleteRating.visibility =
                                if (rating.store?.feedback?.rating != 0f) View.VISIBLE else View.GONE
                        }
                        updateEditPeriodLabel(rating.store?.feedback?.canUpdate == true)
                        if (rating.store?.feedback?.canUpdate == true) {
                            ViewExtensions.updateVisibility(editAllowedDays, View.VISIBLE)
                        } else {
                            ViewExtensions.updateVisibility(editAllowedDays, View.GONE)
                        }
                    }

                    RatedStep.RatedShipping -> {
                        if (rating.shipping?.feedback?.canUpdate == true) {
                            shippingSection.tvAddRating.visibility =
                                if (rating.shipping?.feedback?.rating == 0f) View.VISIBLE else View.GONE
                            shippingSection.tvEditRating.visibility =
                                if (rating.shipping?.feedback?.rating != 0f) View.VISIBLE else View.GONE
                            shippingSection.tvDeleteRating.visibility =
                                if (rating.shipping?.feedback?.rating != 0f) View.VISIBLE else View.GONE
                        }
                        updateEditPeriodLabel(rating.shipping?.feedback?.canUpdate == true)
                        if (rating.shipping?.feedback?.canUpdate == true) {
                            ViewExtensions.updateVisibility(editAllowedDays, View.VISIBLE)
                        } else {
                            ViewExtensions.updateVisibility(editAllowedDays, View.GONE)
                        }
                    }

                    RatedStep.RatedProduct -> {
                        if (settingsManager.isUpdateAllowed()) {
                            // The product label counts as editable when at least one product's
                            // feedback can still be updated. A null product list leaves it false.
                            var anyEditable = false
                            rating.products?.forEach { model ->
                                if (model.feedback?.canUpdate == true) {
                                    anyEditable = true
                                }
                            }
                            updateEditPeriodLabel(anyEditable)
                            if (anyEditable) {
                                ViewExtensions.updateVisibility(editAllowedDays, View.VISIBLE)
                            } else {
                                ViewExtensions.updateVisibility(editAllowedDays, View.GONE)
                            }
                        }
                    }

                    else -> {}
                }
            } else {
                // With updates off, every action row and the label are hidden, whatever the
                // feedback says.
                storeSection.layoutActions.visibility = View.GONE
                shippingSection.layoutActions.visibility = View.GONE
                ViewExtensions.updateVisibility(editAllowedDays, View.GONE)
            }
        }
    }

    // Warns when the current step is submitted without any stars
    fun validateRatingStars(step: RatingStep) {
        // Only the store and shipping steps are checked, and only when their layout exists. The
        // warning is a CustomToast with DANGER type, passed in through its "message" and "type"
        // arguments.
        when (step) {
            RatingStep.RateStore -> {
                val storeInput = binding?.layoutRateStore
                if (storeInput != null && storeInput.ratingBar.rating == 0f) {
                    val fragmentManager = parentFragmentManager
                    val message = languageWords.pages.rating["rate_store_stars"] as String
                    val type = MessageType.DANGER
                    val toast = CustomToast()
                    val bundle = Bundle()
                    bundle.putString("message", message)
                    bundle.putSerializable("type", type)
                    toast.arguments = bundle
                    toast.show(fragmentManager, "MessagesDialog")
                }
            }

            RatingStep.RateShipping -> {
                val shippingInput = binding?.layoutRateShipping
                if (shippingInput != null && shippingInput.ratingBar.rating == 0f) {
                    val fragmentManager = parentFragmentManager
                    val message = languageWords.pages.rating["rate_shipping_stars"] as String
                    val type = MessageType.DANGER
                    val toast = CustomToast()
                    val bundle = Bundle()
                    bundle.putString("message", message)
                    bundle.putSerializable("type", type)
                    toast.arguments = bundle
                    toast.show(fragmentManager, "MessagesDialog")
                }
            }

            else -> {}
        }
    }

    /**
     * Restyles the edit label as open or closed, with a 1 dp border and a 4 dp corner radius. The
     * open text is the prefix, the update period in days and the suffix. For example, an
     * updatePeriod of 7 gives "<prefix> 7 <suffix>", and an unset period shows 0.
     */
    fun updateEditPeriodLabel(isEditable: Boolean) {
        binding?.let { currentBinding ->
            val label = currentBinding.tvEditAllowedDays
            if (isEditable) {
                val backgroundColor = ViewExtensions.getColor(label, R.color.rating_edit_open_background)
                val radius = ViewExtensions.convertDimension(4f, DimensionUnit.DP)
                val borderColor = ViewExtensions.getColor(label, R.color.rating_edit_open_border)
                label.background = DrawableFactory.createRoundedDrawable(
                    ViewExtensions.dpToPx(1f), borderColor, radius, backgroundColor
                )
                label.setTitleColor(ViewExtensions.getColor(label, R.color.rating_edit_open_text))
                label.setIconColor(ViewExtensions.getColor(label, R.color.rating_edit_open_text))
                val prefix = languageWords.pages.order["can_edit_or_delete_your_review_within"]
                val updatePeriod =
                    settingsManager.settingsModel?.store?.storeSettings?.ratingSettings?.updatePeriod ?: 0
                val suffix = languageWords.pages.order["days_since_added"]
                label.setTitle("$prefix $updatePeriod $suffix")
            } else {
                val backgroundColor = ViewExtensions.getColor(label, R.color.rating_edit_closed_background)
                val radius = ViewExtensions.convertDimension(4f, DimensionUnit.DP)
                val borderColor = ViewExtensions.getColor(label, R.color.rating_edit_closed_border)
                label.background = DrawableFactory.createRoundedDrawable(
                    ViewExtensions.dpToPx(1f), borderColor, radius, backgroundColor
                )
                label.setTitleColor(ViewExtensions.getColor(label, R.color.rating_edit_closed_text))
                label.setIconColor(ViewExtensions.getColor(label, R.color.rating_edit_closed_text))
                label.setTitle(languageWords.pages.order["edit_period_ended"] as String?)
            }
        }
    }

    /**
     * Adds spacing (12 dp, 12 dp, 6 dp, 6 dp, converted to pixels) and a divider, then sets the
     * adapter and fixes the height to the full display height taken from the system metrics.
     * Decorations pile up on every call, so callers run it only while itemDecorationCount is 0.
     * The divider drawable must load, because of the !!.
     */
    fun setupRecyclerView(recyclerView: RecyclerView?, adapter: RecyclerView.Adapter<*>) {
        if (recyclerView != null) {
            val small = ViewExtensions.dpToPx(6f)
            val large = ViewExtensions.dpToPx(12f)
            recyclerView.addItemDecoration(SpacingItemDecoration(large, large, small, small))
            val divider = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
            divider.setDrawable(DrawableLoader.getDrawable(recyclerView.context, R.drawable.divider_rating_list)!!)
            recyclerView.addItemDecoration(divider)
            recyclerView.adapter = adapter
            val heightPixels = Resources.getSystem().displayMetrics.heightPixels
            val layoutParams = recyclerView.layoutParams
            if (layoutParams != null) {
                layoutParams.height = heightPixels
            }
        }
    }

    /**
     * isRated chooses the rated or the unrated MotionLayout. The two-argument setTransition is
     * given the layout's current state as the start and transitionId as the end, then plays for
     * 500 ms to the end.
     */
    fun transitionMotionLayout(transitionId: Int, isRated: Boolean) {
        binding?.let { currentBinding ->
            if (isRated) {
                val layout = currentBinding.motionLayoutRated
                layout.setTransition(layout.currentState, transitionId)
                layout.setTransitionDuration(500)
                layout.transitionToEnd()
            } else {
                val layout = currentBinding.motionLayout
                layout.setTransition(layout.currentState, transitionId)
                layout.setTransitionDuration(500)
                layout.transitionToEnd()
            }
        }
    }

    /**
     * Handles each view model result. A successful load first performs one-time setup for the
     * rated or the unrated mode, binds the rating, then either refreshes the current rated step or
     * rebuilds that mode. A failure shows an error and leaves the screen. Step completion
     * recomputes the unrated step. Upload results hide the progress view, and on success merge the
     * new image urls into the product's feedback.
     */
    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        if (action is GetOrderDetailsRatingSuccess) {
            val rating = action.rating
            val isRatingComplete = rating.isRatingComplete()
            if (isRatingComplete) {
                // An empty decoration count means setupRecyclerView has not run yet. It adds
                // decorations, so the listeners and labels in this block are set up only on the
                // first success.
                if (binding?.rvRatedProducts?.itemDecorationCount == 0) {
                    setupRecyclerView(binding?.rvRatedProducts, storeAdapter)

                    binding?.let { currentBinding ->
                        val isRtl = ViewUtils.isRtl()
                        val storeSection = currentBinding.layoutRatedStore
                        val shippingSection = currentBinding.layoutRatedShipping
                        // In right-to-left layouts the stars of both rated sections line up on the
                        // right.
                        if (isRtl) {
                            val gravity = GravityAlignment.Right
                            shippingSection.ratingBar.setGravity(gravity)
                            storeSection.ratingBar.setGravity(gravity)
                        } else {
                            val gravity = GravityAlignment.Left
                            shippingSection.ratingBar.setGravity(gravity)
                            storeSection.ratingBar.setGravity(gravity)
                        }
                    }

                    binding?.tvEditAllowedDays?.visibility =
                        if (settingsManager.isUpdateAllowed()) View.VISIBLE else View.GONE

                    binding?.stepperView?.visibility = View.VISIBLE

                    // The button labels are set 500 ms later, the same length as the transitions.
                    Handler(Looper.getMainLooper()).postDelayed({
                        updateStepButtons()
                    }, 500L)

                    transitionMotionLayout(R.id.slide_to_start_transition, true)

                    binding?.let { currentBinding ->
                        val storeSection = currentBinding.layoutRatedStore
                        storeSection.tvDeleteRating.setTitle(languageWords.common.elements["delete"] as String?)
                        storeSection.tvEditRating.setTitle(languageWords.common.elements["edit"] as String?)
                        val shippingSection = currentBinding.layoutRatedShipping
                        shippingSection.tvDeleteRating.setTitle(languageWords.common.elements["delete"] as String?)
                        shippingSection.tvEditRating.setTitle(languageWords.common.elements["edit"] as String?)

                        storeSection.tvAddRating.setTitle(
                            "${languageWords.common.elements["add"]} ${languageWords.pages.rating["rate"]}"
                        )
                        shippingSection.tvAddRating.setTitle(
                            "${languageWords.common.elements["add"]} ${languageWords.pages.rating["rate"]}"
                        )

                        // Next and back move the stepper to its neighbouring step, when one
                        // exists, then relabel both buttons.
                        ViewUtils.setOnSafeClickListener(currentBinding.tvNext) {
                            binding?.stepperView?.let { stepper ->
                                stepper.nextRatedStep?.let { stepper.updateRatedStep(it) }
                            }
                            updateStepButtons()
                        }
                        ViewUtils.setOnSafeClickListener(currentBinding.tvBack) {
                            binding?.stepperView?.let { stepper ->
                                stepper.previousRatedStep?.let { stepper.updateRatedStep(it) }
                            }
                            updateStepButtons()
                        }
                    }
                }

                // Runs on every success in rated mode, not only the first. It colours back with
                // the primary colour and picks arrow icons by layout direction.
                binding?.let { currentBinding ->
                    val textColor = ViewExtensions.getPrimaryColor()
                    val back = currentBinding.tvBack
                    back.setTitleColor(textColor)
                    back.setIconColor(ViewExtensions.getPrimaryColor())
                    val isRtl = ViewUtils.isRtl()
                    val next = currentBinding.tvNext
                    if (isRtl) {
                        next.setIcon("\uea64")
                        back.setIcon("\uea6c")
                    } else {
                        next.setIcon("\uea6e")
                        back.setIcon("\uea60")
                    }
                }

                binding?.let { currentBinding ->
                    val storeSection = currentBinding.layoutRatedStore
                    ViewUtils.setOnSafeClickListener(storeSection.tvEditRating) { showEditReviewSheet() }
                    ViewUtils.setOnSafeClickListener(storeSection.tvDeleteRating) {
                        // A missing feedback id is passed on as 0L.
                        showDeleteReviewSheet(currentBinding.rating?.store?.feedback?.id ?: 0L)
                    }
                    ViewUtils.setOnSafeClickListener(storeSection.tvAddRating) { showEditReviewSheet(addRating = true) }

                    val shippingSection = currentBinding.layoutRatedShipping
                    ViewUtils.setOnSafeClickListener(shippingSection.tvEditRating) { showEditReviewSheet() }
                    ViewUtils.setOnSafeClickListener(shippingSection.tvDeleteRating) {
                        showDeleteReviewSheet(currentBinding.rating?.shipping?.feedback?.id ?: 0L)
                    }
                    ViewUtils.setOnSafeClickListener(shippingSection.tvAddRating) { showEditReviewSheet(addRating = true) }
                }
            } else {
                // Same one-time guard for the unrated mode, tested against the list of products to
                // rate.
                if (binding?.rvRateProducts?.itemDecorationCount == 0) {
                    setupRecyclerView(binding?.rvRateProducts, productAdapter)

                    binding?.let { currentBinding ->
                        lifecycleScope.launch {
                            currentBinding.lytRatingDoneAction.visibility = View.VISIBLE
                        }
                        // A star change invalidates every binding expression, so anything in the
                        // layout that depends on the bound stars is evaluated again.
                        currentBinding.layoutRateStore.ratingBar.setOnRatingBarChangeListener { _, _, _ ->
                            currentBinding.invalidateAll()
                        }
                        currentBinding.layoutRateShipping.ratingBar.setOnRatingBarChangeListener { _, _, _ ->
                            currentBinding.invalidateAll()
                        }
                    }

                    Handler(Looper.getMainLooper()).postDelayed({
                        binding?.lytRatingDoneAction?.visibility = View.VISIBLE
                    }, 500L)
                    transitionMotionLayout(R.id.slide_to_start_transition, false)

                    binding?.let { currentBinding ->
                        currentBinding.tvSubmitRating.setOnClickListener {
                            // Submits the current step; without stars it only warns (SwitchClickListener case 13).
                            submitRating()
                        }
                    }
                }

                // The support area appears only when the store allows contacting support and at
                // least one of phone or url is non-empty. Each icon is then shown or hidden on its
                // own.
                val contactEnabled =
                    settingsManager.settingsModel?.store?.storeSettings?.ratingSettings?.allowContactSupport ?: false

                if (contactEnabled) {
                    if (settingsManager.getSupportPhone().length > 0 || settingsManager.getSupportUrl().length > 0) {
                        binding?.layoutSupportLinks?.let { ViewExtensions.updateVisibility(it, View.VISIBLE) }

                        val phoneManager = settingsManager
                        val phoneIcon = binding?.layoutSupportLinks?.binding?.iconPhone
                        if (phoneManager.getSupportPhone().length == 0) {
                            phoneIcon?.visibility = View.GONE
                        } else {
                            phoneIcon?.visibility = View.VISIBLE
                            if (phoneIcon != null) {
                                ViewUtils.setOnSafeClickListener(phoneIcon) {
                                    // ACTION_DIAL opens the dialer with the number filled in; it
                                    // does not place the call.
                                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneManager.getSupportPhone())))
                                }
                            }
                        }

                        val linkManager = settingsManager
                        val linkIcon = binding?.layoutSupportLinks?.binding?.iconLink
                        // This is the same phone icon as phoneIcon. The container turns visible
                        // when either icon is visible.
                        val contactIcon = binding?.layoutSupportLinks?.binding?.iconPhone
                        val container = binding?.layoutSupportLinks?.binding?.layoutContainer
                        if (linkManager.getSupportUrl().length == 0) {
                            linkIcon?.visibility = View.GONE
                        } else {
                            lifecycleScope.launch {
                                linkIcon?.visibility = View.VISIBLE
                                linkIcon?.let { icon ->
                                    ViewUtils.setOnSafeClickListener(icon) {
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkManager.getSupportUrl())))
                                    }
                                }
                                if (contactIcon?.visibility == View.VISIBLE || linkIcon?.visibility == View.VISIBLE) {
                                    container?.visibility = View.VISIBLE
                                }
                            }
                        }
                    } else {
                        binding?.layoutSupportLinks?.let { ViewExtensions.updateVisibility(it, View.GONE) }
                    }
                } else {
                    binding?.layoutSupportLinks?.let { ViewExtensions.updateVisibility(it, View.GONE) }
                }

                if (ViewUtils.isRtl()) {
                    binding?.tvSubmitRating?.setIcon("\uea64")
                } else {
                    binding?.tvSubmitRating?.setIcon("\uea6e")
                }
            }

            // Bound before the branch, so the refresh path below reads the new rating from
            // binding.
            binding?.rating = rating
            val ratingProducts = rating.products
            products = ratingProducts
            ratingProducts?.forEach {
                it.isExpanded = true
            }

            // Refresh keeps the rated step on show. Store and shipping rebind their value label
            // from the new feedback, using 0f when it is missing. For products, each bound product
            // takes the feedback of the new product with the same id, or null when none matches.
            // Both adapters are left unchanged on this path.
            if (action.refreshCurrentStep) {
                when (binding?.stepperView?.currentRatedStep) {
                    RatedStep.RatedStore -> {
                        binding?.rating?.store?.feedback = rating.store?.feedback
                        binding?.layoutRatedStore?.tvRatingValue?.let { textView ->
                            textView.visibility = View.VISIBLE
                            val rate = rating.store?.feedback?.rating ?: 0f
                            app.util.bindRatingView(rate, textView, languageWords)
                        }
                    }

                    RatedStep.RatedShipping -> {
                        binding?.rating?.shipping?.feedback = rating.shipping?.feedback
                        binding?.layoutRatedShipping?.tvRatingValue?.let { textView ->
                            textView.visibility = View.VISIBLE
                            val rate = rating.shipping?.feedback?.rating ?: 0f
                            app.util.bindRatingView(rate, textView, languageWords)
                        }
                    }

                    RatedStep.RatedProduct -> {
                        binding?.rating?.products?.forEach { model ->
                            lifecycleScope.launch {
                                val updated = action.rating.products?.firstOrNull {
                                    it.product?.id == model.product?.id
                                }
                                model.feedback = updated?.feedback
                            }
                        }
                    }

                    else -> {}
                }
                // Forces the layout to pick up the feedback changes, then redraws the action
                // buttons for the current step.
                binding?.invalidateAll()
                binding?.rating?.let { updateRatingActions(it) }
            } else {
                // Full rebuild. The rating and the products are bound again, then the rated or
                // unrated mode is filled in.
                binding?.rating = rating
                val refreshedProducts = rating.products
                products = refreshedProducts
                refreshedProducts?.forEach {
                    it.isExpanded = true
                }

                if (isRatingComplete) {
                    // Rated mode: the list, the value labels and the stepper are filled in, and
                    // the first step that already has a rating is shown.
                    binding?.motionLayoutRated?.visibility = View.VISIBLE
                    binding?.stepperView?.updateStepVisibility(rating, isRatingComplete)
                    val list = products ?: ArrayList()
                    val words = languageWords
                    ViewUtils.isRtl()
                    storeAdapter.setRatings(words, list, settingsManager.isUpdateAllowed())

                    binding?.layoutRatedStore?.tvRatingValue?.let { textView ->
                        textView.visibility = View.VISIBLE
                        val rate = rating.store?.feedback?.rating ?: 0f
                        app.util.bindRatingView(rate, textView, languageWords)
                    }
                    binding?.layoutRatedShipping?.tvRatingValue?.let { textView ->
                        textView.visibility = View.VISIBLE
                        val rate = rating.shipping?.feedback?.rating ?: 0f
                        app.util.bindRatingView(rate, textView, languageWords)
                    }

                    binding?.let { currentBinding ->
                        val currentRating = currentBinding.rating
                        val stepper = currentBinding.stepperView
                        if (currentRating != null) {
                            stepper.rating = currentRating
                        }
                        val storeMissing = currentRating?.store?.feedback == null
                        val shippingMissing = currentRating?.shipping?.feedback == null
                        // An empty product list counts as missing, just like a null one.
                        val productsMissing = currentRating?.products.isNullOrEmpty()

                        // First step that already has a rating
                        val ratedStep = when {
                            !storeMissing -> RatedStep.RatedStore
                            !shippingMissing -> RatedStep.RatedShipping
                            !productsMissing -> RatedStep.RatedProduct
                            else -> null
                        }

                        when (ratedStep) {
                            RatedStep.RatedStore -> {
                                transitionMotionLayout(R.id.slide_to_start_transition, true)
                                binding?.stepperView?.updateRatedStep(RatedStep.RatedStore)
                            }

                            RatedStep.RatedShipping -> {
                                transitionMotionLayout(R.id.end_to_start_transition, true)
                                stepper.updateRatedStep(RatedStep.RatedShipping)
                            }

                            RatedStep.RatedProduct -> {
                                transitionMotionLayout(R.id.next_transition, true)
                                stepper.updateRatedStep(RatedStep.RatedProduct)
                            }

                            // When nothing has been rated, the rated screen has nothing to show,
                            // and navigation leaves it.
                            null -> NavigationHelper.findNavController(this).popBackStack()

                            else -> {}
                        }
                    }

                    updateStepButtons()
                    updateRatingActions(rating)
                } else {
                    // Unrated mode: the product list and the done state are filled in, then
                    // showRatingStep picks the step.
                    binding?.motionLayout?.visibility = View.VISIBLE
                    binding?.lytRatingDoneAction?.updateStepVisibility(rating, isRatingComplete)
                    val list = products ?: ArrayList()
                    val words = languageWords
                    ViewUtils.isRtl()
                    productAdapter.submitItems(words, list, settingsManager.isAttachImagesAllowed())
                    binding?.layoutRatingDone?.let { state ->
                        state.setTextMessage(Regex("<br[^>]*>|</br>").replace(rating.parsedThanksMessage, " "))
                        state.setImageDrawable(R.drawable.ic_empty_success_rate)
                        state.setButtonText(languageWords.pages.offer["continue_shopping"].orEmpty())
                        state.setButtonAction {
                            NavigationHelper.findNavController(this).popBackStack()
                        }
                    }

                    showRatingStep(rating)
                }
            }
        } else if (action is GetOrderDetailsRatingFailure) {
            val context = requireContext()
            val type = MessageType.DANGER
            val message = action.message
            // The non-cancelable error goes on the activity's fragment manager, and only when the
            // context is a BaseActivity. In every case navigation then pops this screen.
            if (context is BaseActivity) {
                val toast = CustomToast()
                val bundle = Bundle()
                bundle.putString("message", message)
                bundle.putSerializable("type", type)
                toast.arguments = bundle
                toast.isCancelable = false
                toast.show(context.supportFragmentManager, "MessagesDialog")
            }
            NavigationHelper.findNavController(this).popBackStack()
        } else if (action is OnCompleteStepSuccess) {
            // After a step is sent, the next one is chosen from the bound rating, which the view
            // model's result does not replace here.
            binding?.rating?.let { showRatingStep(it) }
        } else if (action is OnUploadImageSuccess) {
            binding?.layoutUploadProgress?.visibility = View.GONE
            val currentRating = binding?.rating ?: return
            val ratingProducts = currentRating.products ?: return
            val model = ratingProducts.firstOrNull {
                it.product?.id == (pendingImage?.second ?: selectedProductId)
            }
            if (model != null) {
                if (model.feedback == null) {
                    model.feedback = OrderDetailsRating.Feedback()
                }
                if (pendingImage != null) {
                    val images = model.feedback?.images
                    val index = images?.indexOf(pendingImage?.first) ?: -1
                    if (index != -1) {
                        val feedback = model.feedback
                        if (feedback != null && !feedback.images.isNullOrEmpty()) {
                            model.feedback?.images?.set(index, action.images[0])
                        }
                    }
                } else {
                    model.feedback?.images?.addAll(action.images)
                }
                binding?.invalidateAll()
                val words = languageWords
                ViewUtils.isRtl()
                // The adapter gets the same list again, now holding the updated feedback.
                productAdapter.submitItems(words, ratingProducts, settingsManager.isAttachImagesAllowed())
            }
        } else if (action is OnUploadImageFailure) {
            binding?.layoutUploadProgress?.visibility = View.GONE
        }
    }

    /**
     * The view is not attached to its parent here. Setting lifecycleOwner lets LiveData used in
     * the layout update the views.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RatingDetailsBinding {
        return RatingDetailsBinding.inflate(inflater, container, false).apply {
            lang = languageWords
            lifecycleOwner = this@RatingDetailsFragment
        }
    }

    /**
     * Wires the adapter callbacks. onImageClick marks an image to replace. onAddImageClick clears
     * that mark and names the product for new images. The store adapter's items open the edit and
     * delete sheets, and a missing feedback id becomes 0L.
     */
    override fun setupListeners() {
        super.setupListeners()
        productAdapter.onRateClick = { product ->
            showEditReviewSheet(isProduct = true, product = product)
        }
        productAdapter.onImageClick = { imageUrl, productId ->
            pendingImage = Pair(imageUrl, productId)
        }
        productAdapter.onAddImageClick = { productId ->
            pendingImage = null
            selectedProductId = productId
        }
        storeAdapter.onEditRating = { product ->
            showEditReviewSheet(isProduct = true, product = product.product)
        }
        storeAdapter.onDeleteRating = { feedbackId ->
            showDeleteReviewSheet(feedbackId.feedback?.id ?: 0L)
        }
        storeAdapter.onAddRating = { product ->
            showEditReviewSheet(isProduct = true, product = product.product, addRating = true)
        }
    }

    /**
     * The first load runs with refresh set to false, so handleAction takes the full rebuild path.
     */
    override fun onLoad() {
        viewModel.loadRatingDetails(orderId, false)
        binding?.progressBar?.progressColor = ViewExtensions.getPrimaryColor()
    }

    /** The chosen language, read from the same store as schemaRepository. */
    val languageDataStore: SchemaRepository2
        get() = SchemaRepository2(schemaRepository.dataStoreManager, schemaRepository)

    /** The signed-in user, as the header binder names the store. */
    val userDataStore: PreferencesRepository
        get() = preferencesRepository

    /** The loader that the picked images go through. */
    val stateLazy: Lazy<FragmentMediaLoader> = lazy { FragmentMediaLoader(this) }

    /*
     * The image pickers of a product's feedback: the stepper opens the one that allows as many
     * images as the product may still take (three in all). The picked images are uploaded.
     */
    val productImagePicker = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(3)) { uris ->
        handleSelectedImages(stateLazy.value.loadMedia(medias = uris))
    }
    /**
     * Lets the user pick up to two images, and they take the same path as the product picker.
     */
    val shippingImagePicker = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(2)) { uris ->
        handleSelectedImages(stateLazy.value.loadMedia(medias = uris))
    }
    /**
     * Lets the user pick a single image. The result Uri is null when nothing is picked.
     */
    val storeImagePicker = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        handleSelectedImages(stateLazy.value.loadMedia(extraImage = uri))
    }

    /** Uploads the picked images (uploadImages applies the store's size limit). */
    fun handleSelectedImages(media: ArrayList<Any>) {
        // toFiles turns the loaded media into files, and uploadImages then filters them by size.
        uploadImages(stateLazy.value.toFiles(media))
    }

    /**
     * Submits the current step as the submit button does (SwitchClickListener case 13). A
     * skipped step sends nothing.
     */
    fun submitRating(isSkipped: Boolean = false) {
        // Does nothing when there is no view.
        val currentBinding = binding ?: return
        // A new listener is built for each submit, with case 13 and the current binding, and is
        // fired on the submit button.
        if (!isSkipped) SwitchClickListener(13, currentBinding, this).onClick(currentBinding.tvSubmitRating)
    }
}
