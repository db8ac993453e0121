package models

/**
 * Why the evaluation of a campaign's trigger failed, written into log lines.
 */
class Campaign
