package models

/**
 * The SDK module a triggered campaign belongs to, written into log lines.
 */
class CampaignModule
