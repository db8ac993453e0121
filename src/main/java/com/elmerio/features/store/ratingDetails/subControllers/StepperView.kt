/*
 * Draws a three-step progress bar for rating an order: store, shipping and products. It has two
 * styling paths that share the same labels and point icons. updateRatingStatus takes a RatingStep,
 * styles each step as Completed, OnProgress or NotCompleted through applyStepStyle, and checks the
 * feedback in orderRating. updateRatedStep takes a RatedStep and highlights a single step through
 * applyProgressStyle. updateStepVisibility hides steps, re-anchors the ones left and recomputes
 * remainingSteps, so it must run before nextRatedStep or previousRatedStep are read, because both
 * branch on remainingSteps and currentRatedStep.
 */
package com.elmerio.features.store.ratingDetails.subControllers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView
import bindings.ViewStepperBinding as ViewRatingStepperBinding
import app.review.listeners.RatedStep
import app.review.listeners.RatingStep
import app.review.listeners.StepState
import app.util.DimensionUnit
import app.util.DrawableFactory.createBackground
import app.util.DrawableFactory.createTypeface
import app.util.LayoutSize
import app.util.ViewUtils
import app.util.ViewUtils.dpToPx
import app.util.ViewUtils.getDefaultColor
import app.util.ViewUtils.toPixels
import app.store.viewholders.BaseCustomView

/**
 * Only the two-argument constructor exists, so the view is always built with a non-null
 * AttributeSet.
 */
class StepperView(context: Context, attributeSet: AttributeSet) : BaseCustomView(context, attributeSet) {
    /**
     * Stays null until updateRatedStep is first called. While it is null, nextRatedStep returns
     * null, and previousRatedStep returns RatedShipping when remainingSteps is 3.
     */
    internal var currentRatedStep: RatedStep? = null
        private set
    lateinit var binding: ViewRatingStepperBinding
    /**
     * Written only by updateRatingStatus, even when the status falls into its empty else branch.
     */
    internal var currentStep = RatingStep.RateStore
        private set
    /**
     * Counts the visible steps, from 0 to 3. It starts at 3, so navigation treats all three steps
     * as shown until updateStepVisibility recomputes it.
     */
    private var remainingSteps = 3
    lateinit var languageWords:LanguageWords
    /**
     * Starts as an empty instance. It is replaced through the rating setter or by a non-null
     * argument to updateRatingStatus.
     */
    private var orderRating = OrderDetailsRating()
    // The rating that the rated-step navigation reads, set by the fragment.
    var rating: OrderDetailsRating
        get() = orderRating
        set(value) {
            orderRating = value
        }

    init {
        // The words come from the application's component, as the Hilt views' injected fields do.
        languageWords = (generatedComponent() as app.util.ApplicationComponent).getLanguageWords()
        // attachToRoot is true, so the inflated views become children of this view before the
        // labels below are filled in.
        binding = ViewRatingStepperBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        // The labels are looked up in the rating map by the keys store, shipping and products. A
        // missing key gives a null text.
        binding.tvFirstName.text = languageWords.pages.rating["store"]
        binding.tvSecondName.text = languageWords.pages.rating["shipping"]
        binding.tvThirdName.text = languageWords.pages.rating["products"]
    }
    /**
     * Styles used by the rated-step path. OnProgress fills the circle with the default color, and
     * NotCompleted draws only an outline in that color. Any other state, such as Completed, leaves
     * the views untouched. The icon text is never written here, so a glyph set earlier by
     * applyStepStyle stays.
     */
    private fun applyProgressStyle(state: StepState, textView: ElmerioTextView, iconView: ElmerioIcons) {
        when (state) {
            StepState.OnProgress -> {
                textView.setTextColor(ViewUtils.getColor(this, R.color.store_primary_20))
                iconView.background = createBackground(radius = toPixels(180f, DimensionUnit.DP), storeBackgroundColor = getDefaultColor())
                iconView.textSize = 16f
                iconView.setTextColor(ViewUtils.getColor(this, R.color.colorText))
                textView.typeface = createTypeface(context, fontTypeface = FontTypeface.MEDIUM)
            }
            StepState.NotCompleted -> {
                textView.setTextColor(ViewUtils.getColor(this, R.color.store_primary_20))
                iconView.background = createBackground(strokeWidth = dpToPx(1.5f), strokeColor = getDefaultColor(), radius = toPixels(180f, DimensionUnit.DP), storeBackgroundColor = ViewUtils.getColor(this, R.color.colorText))
                iconView.textSize = 16f
                iconView.setTextColor(getDefaultColor())
                textView.typeface = createTypeface(context, fontTypeface = FontTypeface.MEDIUM)
            }
            else -> {}
        }
    }

    fun updateRatedStep(status: RatedStep){
        // Stored before styling, so nextRatedStep and previousRatedStep see the new step right
        // after this call.
        currentRatedStep = status
        // Each branch marks exactly one step OnProgress and the other two NotCompleted.
        when(status) {
            RatedStep.RatedStore-> {
                binding.apply {
                    applyProgressStyle(StepState.OnProgress, tvFirstName, firstPointView)
                    applyProgressStyle(StepState.NotCompleted, tvSecondName, secondPointView)
                    applyProgressStyle(StepState.NotCompleted, tvThirdName, thirdPointView)
                }
            }
            RatedStep.RatedShipping->{
                binding.apply {
                    applyProgressStyle(StepState.NotCompleted, tvFirstName, firstPointView)
                    applyProgressStyle(StepState.OnProgress, tvSecondName, secondPointView)
                    applyProgressStyle(StepState.NotCompleted, tvThirdName, thirdPointView)
                }
            }
            RatedStep.RatedProduct -> {
                binding.apply {
                    applyProgressStyle(StepState.NotCompleted, tvFirstName, firstPointView)
                    applyProgressStyle(StepState.NotCompleted, tvSecondName, secondPointView)
                    applyProgressStyle(StepState.OnProgress, tvThirdName, thirdPointView)
                }
            }
        }
    }
    /**
     * Only the Completed branch writes iconView.text and enlarges it to 26. OnProgress and
     * NotCompleted reset the size to 16 but keep whatever text the icon already has. NotCompleted
     * is the only branch that uses the normal typeface. Any other StepState changes nothing.
     */
    fun applyStepStyle(state: StepState, textView: ElmerioTextView, iconView: ElmerioIcons) {
        when (state) {
            StepState.Completed -> {
                textView.setTextColor(ViewUtils.getColor(this, R.color.success))
                iconView.background = createBackground(strokeWidth = dpToPx(1.5f), strokeColor = ViewUtils.getColor(this, R.color.success_border), radius = toPixels(180f, DimensionUnit.DP), storeBackgroundColor = ViewUtils.getColor(this, R.color.colorText))
                iconView.text = "\uEB80"
                iconView.textSize = 26f
                iconView.setTextColor(ViewUtils.getColor(this, R.color.success_border))
                textView.typeface = createTypeface(context, fontTypeface = FontTypeface.MEDIUM)
            }
            StepState.OnProgress -> {
                textView.setTextColor(getDefaultColor())
                iconView.background = createBackground(strokeWidth = dpToPx(1.5f), strokeColor = getDefaultColor(), radius = toPixels(180f, DimensionUnit.DP), storeBackgroundColor = ViewUtils.getColor(this, R.color.colorText))
                iconView.textSize = 16f
                iconView.setTextColor(getDefaultColor())
                textView.typeface = createTypeface(context, fontTypeface = FontTypeface.MEDIUM)
            }
            StepState.NotCompleted -> {
                textView.setTextColor(ViewUtils.getColor(this, R.color.primary))
                iconView.background = createBackground(strokeWidth = dpToPx(1.5f), strokeColor = ViewUtils.getColor(this, R.color.colorPrimary), radius = toPixels(180f, DimensionUnit.DP), storeBackgroundColor = ViewUtils.getColor(this, R.color.colorText))
                iconView.textSize = 16f
                iconView.setTextColor(ViewUtils.getColor(this, R.color.step_icon_not_completed))
                textView.typeface = createTypeface(context, fontTypeface = FontTypeface.NORMAL)
            }
            else -> {}
        }
    }
    /**
     * A null orderDetailsRating keeps the rating stored before. Shipping counts as done when its
     * feedback is non-null. Products count as done only when the list exists and every item has
     * feedback. For example, [a with feedback, b without] gives false, a null list gives false and
     * an empty list gives true.
     */
    fun updateRatingStatus(status: RatingStep, orderDetailsRating: OrderDetailsRating?) {
        orderDetailsRating?.let {
            orderRating = it
        }
        val isEnableShipping = orderRating.shipping?.feedback != null
        val isEnableProducts = orderRating.products?.all { it.feedback != null } ?: false
        currentStep = status
        when (status) {
            // The store and shipping steps are shown as completed here without checking their
            // feedback.
            RatingStep.RateProduct -> {
                binding.apply {
                    applyStepStyle(StepState.Completed, tvFirstName, firstPointView)
                    applyStepStyle(StepState.Completed, tvSecondName, secondPointView)
                    applyStepStyle(StepState.OnProgress, tvThirdName, thirdPointView)
                }
            }

            // The store step is active. A later step shows as completed only if its feedback
            // already exists.
            RatingStep.RateStore -> {
                binding.apply {
                    applyStepStyle(StepState.OnProgress, tvFirstName, firstPointView)
                    applyStepStyle(if (isEnableShipping) StepState.Completed else StepState.NotCompleted, tvSecondName, secondPointView)
                    applyStepStyle(if (isEnableProducts) StepState.Completed  else StepState.NotCompleted, tvThirdName, thirdPointView)
                }
            }

            RatingStep.RateShipping -> {
                binding.apply {
                    applyStepStyle(StepState.Completed, tvFirstName, firstPointView)
                    applyStepStyle(StepState.OnProgress, tvSecondName, secondPointView)
                    applyStepStyle(if (isEnableProducts) StepState.Completed  else StepState.NotCompleted, tvThirdName, thirdPointView)
                }
            }

            // Every step is marked Completed, which also puts the completed glyph on all three
            // icons.
            RatingStep.OrderCompleted -> {
                binding.apply {
                    applyStepStyle(StepState.Completed, tvFirstName, firstPointView)
                    applyStepStyle(StepState.Completed, tvSecondName, secondPointView)
                    applyStepStyle(StepState.Completed, tvThirdName, thirdPointView)
                }
            }
            else -> {}
        }
    }
    /**
     * In full rating mode, a step shows only when it has data. Otherwise, the first step hides
     * only when testimonials are disabled and store feedback is missing. The second step shows
     * when shipping is enabled with a company, or else only when shipping feedback exists. The
     * third step hides only when products are disabled and the list is null or empty.
     */
    fun updateStepVisibility(orderDetailsRating: OrderDetailsRating, isFullRatingMode:Boolean) {
        var showFirstStep = true
        var showSecondStep = true
        var showThirdStep = true
        // Reset on every call, so repeated calls do not keep subtracting from the previous result.
        remainingSteps = 3
        if (isFullRatingMode) {
            showFirstStep = orderDetailsRating.store?.feedback != null
            showSecondStep = orderDetailsRating.shipping?.feedback != null
            showThirdStep = orderDetailsRating.products?.isNotEmpty() ?: false
        } else {
            if(!orderDetailsRating.testimonialsEnabled) showFirstStep = orderDetailsRating.store?.feedback != null
            showSecondStep = if(orderDetailsRating.shippingEnabled && orderDetailsRating.shipping?.company != null) true else orderDetailsRating.shipping?.feedback != null
            if(!orderDetailsRating.productsEnabled) {
                showThirdStep = orderDetailsRating.products?.isNotEmpty() ?: false
            }
        }

        // Example: in full mode with store feedback, no shipping feedback and an empty product
        // list, 3 - 1 - 1 = 1. The whole bar disappears only when the count reaches 0.
        if (!showFirstStep) remainingSteps -= 1
        if (!showSecondStep) remainingSteps -= 1
        if (!showThirdStep) remainingSteps -= 1
        binding.mainView.visibility = if(remainingSteps == 0) GONE else VISIBLE

        binding.tvFirstName.visibility = if (showFirstStep) VISIBLE else GONE
        binding.tvSecondName.visibility = if (showSecondStep) VISIBLE else GONE
        binding.tvThirdName.visibility = if (showThirdStep) VISIBLE else GONE

        binding.firstPointView.visibility = if (showFirstStep) VISIBLE else GONE
        binding.secondPointView.visibility = if (showSecondStep) VISIBLE else GONE
        binding.thirdPointView.visibility = if (showThirdStep) VISIBLE else GONE

        // The first connector shows only when the first step and at least one later step are
        // visible. The second connector needs both the second and the third step.
        binding.firstLine.visibility = if (!showFirstStep || (!showSecondStep && !showThirdStep)) GONE else VISIBLE
        binding.secondLine.visibility = if (!showSecondStep || !showThirdStep) GONE else VISIBLE

        // Re-anchor the visible steps depending on which ones are hidden
        if (!showSecondStep && showFirstStep && showThirdStep) {
            // With the middle step gone, this ties firstLine to thirdPointView with an 8dp margin,
            // so the line runs straight from the first point to the third.
            ViewUtils.connect(binding.mainView, binding.firstLine.id, binding.thirdPointView.id, END, START, dpToPx(8f))
        }

        if (!showFirstStep && showSecondStep && showThirdStep) {
            ViewUtils.connect(binding.mainView, binding.secondPointView.id, PARENT_ID, END, START, 0)
        }

        if (showFirstStep && !showSecondStep && !showThirdStep) {
            ViewUtils.connect(binding.mainView, binding.firstPointView.id, PARENT_ID, END, END, 0)
        }

        if (showThirdStep && !showSecondStep && !showFirstStep) {
            ViewUtils.connect(binding.mainView, binding.thirdPointView.id, PARENT_ID, START, START, 0)
        }

        if (!showThirdStep && showSecondStep && showFirstStep) {
            ViewUtils.connect(binding.mainView, binding.secondPointView.id, PARENT_ID, START, END, 0)
        }
        // Skewed biases of 0.3 and 0.7 apply only when all three steps show. In every other case
        // both end points are set to 0.5.
        if(showFirstStep && showSecondStep && showThirdStep){
            ViewUtils.setBias(binding.mainView, binding.thirdPointView.id, 0.7f, 0)
            ViewUtils.setBias(binding.mainView, binding.firstPointView.id, 0.3f, 0)
        }else {
            ViewUtils.setBias(binding.mainView, binding.thirdPointView.id, 0.5f, 0)
            ViewUtils.setBias(binding.mainView, binding.firstPointView.id, 0.5f, 0)
        }
    }

    /**
     * With 3 steps, the order is store, then shipping, then product, then null. With 2 steps,
     * store moves to product when products are non-empty and to shipping otherwise, and shipping
     * moves to product only when products are non-empty. With 1 step, or any other count, the
     * result is null. Example: 2 steps, current RatedStore, an empty product list gives
     * RatedShipping.
     */
    internal val nextRatedStep: RatedStep? get() {
        val enableProducts = orderRating.products?.isNotEmpty() ?: false
        return when (remainingSteps) {
            1 -> {
                null
            }
            2 -> {
                when(currentRatedStep){
                    RatedStep.RatedStore -> if(enableProducts) RatedStep.RatedProduct else RatedStep.RatedShipping
                    RatedStep.RatedShipping -> if(enableProducts) RatedStep.RatedProduct else null
                    else -> null
                }
            }
            3 -> {
                when(currentRatedStep){
                    RatedStep.RatedStore -> RatedStep.RatedShipping
                    RatedStep.RatedShipping -> RatedStep.RatedProduct
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * Both flags are true when that feedback is missing. With 2 steps, shipping goes back to store
     * only if store feedback exists. Product goes back to store when shipping feedback is missing,
     * and to shipping otherwise. With 3 steps, store gives null, shipping gives store, and product
     * or a null current step gives shipping. Any other count gives null.
     */
    internal val previousRatedStep: RatedStep? get() {
        val ratingStore = orderRating.store?.feedback == null
        val ratingShipping = orderRating.shipping?.feedback == null
        return when (remainingSteps) {
            1 -> {
                null
            }
            2 -> {
                when(currentRatedStep){
                    RatedStep.RatedShipping -> if(!ratingStore) RatedStep.RatedStore else null
                    RatedStep.RatedProduct -> if(ratingShipping) RatedStep.RatedStore else RatedStep.RatedShipping
                    else -> null
                }
            }
            3 -> {
                when(currentRatedStep){
                    RatedStep.RatedStore -> null
                    RatedStep.RatedShipping -> RatedStep.RatedStore
                    else -> RatedStep.RatedShipping
                }
            }
            else -> null
        }
    }

}
