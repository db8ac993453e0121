package app.session

/**
 * Why an in-app campaign was not shown, as logged by the campaign evaluation.
 */
enum class EvaluationFailureReason {
    CAMPAIGN_PURPOSE_SERVED,
    TRIGGERED_CONDITION_SECONDARY_PATH_EXPIRED,
}
