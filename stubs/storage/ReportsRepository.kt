// Stand-in for a MoEngage core internal (not served on Maven Central) that core/reports/ReportsManager.kt
// reaches under this name, and io/sentry/hints/i.kt through registry.SdkRegistry.fetch (the stored uid,
// user attributes and remote config); no data leaves the device. Members called there only.
package storage

import app.sync.SyncConfig
import batch.BatchEntity
import network.SyncResult
import org.json.JSONObject
import sdk.SdkInstance

/**
 * The stored batches of one instance and their sending. Batches are kept in memory; sending answers
 * code 1000 (not sent, no retry), as there is no reports server.
 */
class ReportsRepository(val sdkInstance: SdkInstance) {
    val localRepository = LocalRepository(sdkInstance)

    fun syncData(hash: String, json: JSONObject, config: SyncConfig): SyncResult = SyncResult(false, 1000)

    fun clearFailedBatch() {
        localRepository.dataAccessor.preference.remove("last_failed_batch_data")
    }

    fun deleteBatch(batch: BatchEntity) {
        localRepository.batches.remove(batch)
    }

    fun saveBatch(batch: BatchEntity) {
        if (!localRepository.batches.contains(batch)) localRepository.batches.add(batch)
    }

    fun updateUserAttributes(attributes: Map<String, Any>) {
        localRepository.storedAttributes = attributes
    }

    class LocalRepository(val sdkInstance: SdkInstance) {
        val batches = ArrayList<BatchEntity>()
        val dbAdapter = DbAdapter(this)
        val dataAccessor = DataAccessor()

        fun getBatches(): List<BatchEntity> = ArrayList(batches)

        fun getMetaData(): MetaData = MetaData("")

        /** The user's unique id, once one is stored. */
        var uid: String? = null

        var storedAttributes: Map<String, Any>? = null

        /** Where the remote config is stored: the key-value store, then the preferences. */
        val remoteStore: Any
            get() = dataAccessor

        fun readUid(): String? = uid

        fun getUserAttributes(): Map<String, Any>? = storedAttributes
    }

    class DbAdapter(private val local: LocalRepository) {
        /** Rows of [table]; only the batch table is kept. */
        fun getRowCount(table: String): Long = if (table == "BATCH_DATA") local.batches.size.toLong() else 0L
    }

    class DataAccessor {
        val preference = Preference()

        val keyValueStore = KeyValueStore()

        /** The same store as [preference], as io/sentry/hints/i.kt names it. */
        val preferences: Preference
            get() = preference
    }

    /** The SDK's key-value table; nothing writes to it in this build, so it holds no value. */
    class KeyValueStore {
        fun getKeyValue(key: String): KeyValue? = null
    }

    class KeyValue(val key: String, val value: String)

    /** The app's stored version, as the batch hash takes it. */
    class MetaData(val appVersion: String)

    /** Values by key, kept in memory. */
    class Preference {
        private val values = HashMap<String, Any>()

        fun getString(key: String, defaultValue: String?): String? = values[key] as String? ?: defaultValue

        fun putString(key: String, value: String) {
            values[key] = value
        }

        fun putLong(value: Long, key: String) {
            values[key] = value
        }

        fun remove(key: String) {
            values.remove(key)
        }
    }
}
