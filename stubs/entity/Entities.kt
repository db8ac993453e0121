// Stand-ins for the MoEngage SDK's stored rows (the MoEngage SDK is not served on Maven Central), as
// app/storage/migration/DatabaseMigrator.kt reads and writes them.
package entity

import org.json.JSONObject

class Attribute(val name: String, val value: String, val lastTrackedTime: Long, val dataType: String)

class BatchEntity(val batchId: Long, val batchData: JSONObject, val retryCount: Int, val retryReason: String)

class DataPoint(val rowId: Long, val timestamp: Long, val details: String)

class KeyValueEntity(val rowId: Long, val key: String, val value: String, val timestamp: Long)
