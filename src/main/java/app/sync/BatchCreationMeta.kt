package app.sync

import org.json.JSONObject

/**
 * Aggregates information for batch creation.
 *
 * @param batch JSON object representing the built batch.
 * @param droppedEvents List of events that should be dropped.
 * @param batchedEvents The list of all batched events.
 */
data class BatchCreationMeta(
    val batch: JSONObject?,
    val droppedEvents: ArrayList<Any>,
    val batchedEvents: List<Any>,
)
