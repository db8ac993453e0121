package campaign

/**
 * One node of a campaign's trigger path: its type, the event or attribute name it waits for
 * (key), and the nodes that follow it.
 */
class CampaignPathNode(
    val type: PathNodeType,
    val key: String,
    val children: MutableList<CampaignPathNode> = ArrayList(),
) {
    override fun toString(): String = "CampaignPathNode(type=$type, key=$key, children=$children)"
}
