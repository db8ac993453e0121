package campaign

/**
 * What a node of a campaign's trigger path waits for: an event performed, or a user attribute set.
 */
enum class PathNodeType {
    EVENT,
    ATTRIBUTE,
}
