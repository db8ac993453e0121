package evaluator

/**
 * Evaluates whether an event triggers a campaign.
 */
class TriggerEvaluator
