package campaign

/**
 * Why campaigns of a module were dropped, as reported to the module's handler.
 */
enum class CampaignFailureReason {
    SECONDARY_PATH_TIME_EXPIRED,
}
