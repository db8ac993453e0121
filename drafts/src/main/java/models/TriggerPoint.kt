package models

/**
 * The point of a campaign's trigger path an event reached, written into log lines.
 */
class TriggerPoint
