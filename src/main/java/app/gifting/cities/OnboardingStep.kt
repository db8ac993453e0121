package app.gifting.cities

/** The step of the buy-as-gift flow that the gifting stepper shows: the first or the second. */
enum class OnboardingStep {
    STEP_1,
    STEP_2,
}
