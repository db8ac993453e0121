package campaign

/**
 * The SDK module whose campaigns a trigger evaluator handles; each module keeps its own paths,
 * events and ready state.
 */
enum class CampaignModule {
    IN_APP,
}
