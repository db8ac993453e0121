package models

/**
 * A tracked event, written into the evaluator's log lines.
 */
class EnrichedEvent
