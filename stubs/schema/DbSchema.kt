// Stand-in for the MoEngage SDK's table columns, in the order that
// app/storage/migration/DatabaseMigrator.kt reads them; the in-app and trigger tables are copied
// row by row with all their columns (null projection).
package schema

object DbSchema {
    @JvmField val PROJECTION_ATTRIBUTE_CACHE = arrayOf("_id", "name", "value", "last_tracked_time", "datatype")
    @JvmField val PROJECTION_KEY_VALUE_STORE = arrayOf("_id", "key", "value", "timestamp")
    @JvmField val PROJECTION_DATAPOINTS = arrayOf("_id", "gtime", "details")
    @JvmField val PROJECTION_BATCH_DATA = arrayOf("_id", "batch_data", "retry_count", "retry_reason")
    @JvmField val PROJECTION_USER_ATTRIBUTES = arrayOf("_id", "attribute_name", "attribute_value")
    @JvmField val PROJECTION_INAPP_V3: Array<String>? = null
    @JvmField val PROJECTION_INAPP_STATS: Array<String>? = null
    @JvmField val PROJECTION_TRIGGERED_CAMPAIGN_PATHS: Array<String>? = null
}
