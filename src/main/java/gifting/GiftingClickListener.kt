/*
 * Handles two clicks on the gifting sheet, chosen by which public constructor built the listener:
 * arguments (fragment, binding) give kind 0 and (binding, fragment) kind 1. Kind 0 opens the
 * receiver city picker. Kind 1 submits the gift once the stepper is in its second state; before
 * that it checks the image and gift text, then moves both motion layouts to step two or reports an
 * error through the fragment.
 */
package gifting

import com.elmerio.R
import android.view.View
import app.action.ApplicationErrorEvent
import app.util.BundleUtils
import app.databinding.SheetFragmentGiftingSystemBinding as ProcessBinding
import app.gifting.cities.OnboardingStep
import app.util.ViewUtils
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectReceiverCitySheetFragment

/**
 * Kind 0 opens the receiver city picker, kind 1 moves the gifting stepper forward.
 */
class GiftingClickListener private constructor(
    val kind: Int,
    val fragment: GiftingSystemSheetFragment,
    val binding: ProcessBinding
) : View.OnClickListener {

    constructor(fragment: GiftingSystemSheetFragment, binding: ProcessBinding) : this(0, fragment, binding)

    constructor(binding: ProcessBinding, fragment: GiftingSystemSheetFragment) : this(1, fragment, binding)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val selectReceiverCityFragment = SelectReceiverCitySheetFragment()
                selectReceiverCityFragment.cityAdapter = ProductActionListener(fragment, binding)
                // Without a gift model an empty city list is passed, and without a selected city
                // an empty old city name.
                selectReceiverCityFragment.arguments = BundleUtils.bundleOf(
                    "list_cities" to (fragment.giftModel?.cities ?: ArrayList()),
                    "old_city" to (fragment.selectedCity?.name ?: "")
                )
                selectReceiverCityFragment.show(
                    fragment.childFragmentManager,
                    SelectReceiverCitySheetFragment::class.java.simpleName
                )
            }
            else -> {
                // Already on the second step: submit the gift
                if (binding.stepperMotionLayout.currentState == R.id.stateStepperSecond) {
                    // Both branches submit; the flag only picks the argument passed to submitGift.
                    if (fragment.isFromProductDetails) {
                        fragment.submitGift(true)
                    } else {
                        fragment.submitGift(false)
                    }
                } else {
                    // Without a live binding the click does nothing.
                    val currentBinding = fragment.binding ?: return
                    val stepper = currentBinding.stepperBinding
                    val text = stepper.giftText.text
                    // An empty field falls back to the fragment's default message, such as a text
                    // chosen in the message picker; otherwise the typed text is used.
                    val giftText = if (text != null && text.length == 0) {
                        fragment.defaultMessage
                    } else {
                        stepper.giftText.text.toString()
                    }
                    // The image is checked before the text, so when both are missing only the
                    // image error shows; text of only spaces counts as missing.
                    val errorMessage = if (fragment.giftImageUrl.length == 0) {
                        fragment.errorText.blocks.buyAsGift["select_image_for_your_gift"]
                    } else if (giftText.trim().isEmpty()) {
                        fragment.errorText.blocks.buyAsGift["incorrect_gift_text"]
                    } else {
                        null
                    }
                    if (errorMessage == null) {
                        ViewUtils.transitionToState(currentBinding.motionLayout, R.id.stateContentSecond)
                        ViewUtils.transitionToState(currentBinding.stepperMotionLayout, R.id.stateStepperSecond)
                        currentBinding.stepsView.updateStep(OnboardingStep.STEP_2)
                        fragment.viewModel.currentStep.value = 1
                    } else {
                        fragment.handleEvent(ApplicationErrorEvent(ApplicationError(errorMessage)))
                    }
                }
            }
        }
    }
}
