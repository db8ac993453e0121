/*
 * Draws a three-step progress header for the gifting flow, labelling each step with a localized
 * word when it is created. updateStep records the given step and restyles each title and point
 * pair through applyStepStyle. The third step is shown as not completed for both handled steps.
 */
package com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers

import com.elmerio.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import bindings.ViewGiftingStepperBinding as StepperBinding
import app.gifting.cities.OnboardingStep
import app.review.listeners.StepState
import app.util.DimensionUnit
import app.util.LayoutSize
import app.util.createDrawable
import app.util.createLayoutParams
import app.util.dimension
import app.util.dpToPx
import util.getThemeColor
import util.getWhiteColor
import app.store.viewholders.BaseCustomView
import com.elmerio.models.LanguageWords
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView
import javax.inject.Inject

class GiftingStepper (context: Context, attributeSet: AttributeSet) : Hilt_GiftingStepper(context, attributeSet) {

    @Inject
    lateinit var languageWords: LanguageWords

    internal var currentStep: OnboardingStep = OnboardingStep.STEP_1

    internal val totalSteps = 2

    /**
     * Inflated straight into this view, so the step titles and points are its children from
     * construction on.
     */
    var binding: StepperBinding = StepperBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reads the injected languageWords, so it relies on injection having finished in the generated
     * superclass constructor.
     */
    init {
        layoutParams = createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        binding.tvFirstName.text = languageWords.blocks.buyAsGift["gift_details"]
        binding.tvSecondName.text = languageWords.blocks.buyAsGift["receiver_details"]
        binding.tvThirdName.text = languageWords.pages.checkout["payment_way"]
    }

    // Update step
    fun updateStep(status: OnboardingStep) {
        // Must be set before styling, because the OnProgress case reads currentStep to choose the
        // point's number ("1" for STEP_1, otherwise "2").
        currentStep = status
        when (status){
            OnboardingStep.STEP_1 -> {
                applyStepStyle(StepState.OnProgress,binding.tvFirstName,binding.firstPointView)
                applyStepStyle(StepState.NotCompleted,binding.tvSecondName,binding.secondPointView)
                applyStepStyle(StepState.NotCompleted,binding.tvThirdName,binding.thirdPointView)
            }
            OnboardingStep.STEP_2 -> {
                applyStepStyle(StepState.Completed,binding.tvFirstName,binding.firstPointView)
                applyStepStyle(StepState.OnProgress,binding.tvSecondName,binding.secondPointView)
                applyStepStyle(StepState.NotCompleted,binding.tvThirdName,binding.thirdPointView)
            }
        }
    }

    // Style each step
    private fun applyStepStyle(state: StepState,titleView:ElmerioTextView,ElmerioIcons: ElmerioIcons) {
        // Each state sets title color and point background. The point's text and color are only
        // changed where a case sets them, so a point keeps what an earlier call gave it.
        when(state){
            // Completed leaves the point's text as it was. After STEP_1 then STEP_2, the first
            // point still shows "1", now muted on a bordered white circle.
            StepState.Completed->{
                titleView.setTextColor(getThemeColor(R.color.text_muted))
                ElmerioIcons.setTextColor(getThemeColor(R.color.text_muted))
                ElmerioIcons.background = createDrawable(
                    strokeWidth = dpToPx(1f),
                    strokeColor = getThemeColor(R.color.border_light),
                    radius = dimension(180f, DimensionUnit.DP),
                    color = getThemeColor(R.color.surface_white)
                )
            }
            StepState.OnProgress->{
                titleView.setTextColor(getWhiteColor())
                ElmerioIcons.setTextColor(getThemeColor(R.color.surface_white))
                ElmerioIcons.text = if (currentStep == OnboardingStep.STEP_1) "1" else "2"
                ElmerioIcons.background = createDrawable(
                    radius = dimension(180f, DimensionUnit.DP),
                    color = getWhiteColor()
                )
            }
            // The point's text color is not set here, so it keeps its previous or layout color.
            StepState.NotCompleted->{
                titleView.setTextColor(getThemeColor(R.color.text_main_dark))
                ElmerioIcons.text = "\uEB7B"
                ElmerioIcons.background = createDrawable(
                    radius = dimension(180f, DimensionUnit.DP),
                    color = getWhiteColor()
                )
            }
        }
    }

}
