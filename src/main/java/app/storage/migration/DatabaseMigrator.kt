package app.storage.migration

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import com.moengage.core.internal.exception.CryptographyFailedException
import com.moengage.core.internal.exception.SecurityModuleMissingException
import com.moengage.core.internal.push.PushManager
import com.moengage.core.internal.push.base.PushBaseHandler
import com.moengage.core.internal.storage.encrypted.EncryptedStorageHandler
import crypto.CryptoUtils
import database.DatabaseHelper
import marshaller.TriggerCampaignMigrator as LanguageWordsDataStore
import device.DeviceAttribute
import encryption.EncryptedStorageManager
import entity.Attribute
import entity.BatchEntity
import entity.DataPoint
import entity.KeyValueEntity
import inapp.InAppMarshaller
import inappmanager.InAppManager
import marshaller.TriggerCampaignMarshaller
import inapp.trigger.MeasurementApiStub
import org.json.JSONException
import org.json.JSONObject
import preference.StorageProvider
import storage.SharedPrefState
import query.QueryParams
import schema.DbSchema
import sdk.SdkInstance
import moengage.triggers.TriggerEvaluatorLoader

class DatabaseMigrator(
    val context: Context,
    val sdkInstance: SdkInstance,
) {

    /**
     * Migrates shared preference values from non-encrypted data to encrypted data based on the [currentState].
     *
     * Migrate attributes and other values where encryption might not have been applied.
     */
    fun migrateSharedPreferences(currentState: SharedPrefState) {
        try {
            sdkInstance.logger.log {
                "${TAG}migrateSharedPreferences() : Shared Pref migration starting."
            }

            // The migration is skipped only when the source is plain and encryption is off. An
            // ENCRYPTED source always goes on to be copied into the storage returned by
            // StorageProvider.
            if (currentState == SharedPrefState.NON_ENCRYPTED && !CryptoUtils.isEncryptionEnabled(sdkInstance)) {
                sdkInstance.logger.log {
                    "${TAG}migrateSharedPreferences() : Encryption not enabled. Skipping migration."
                }
                return
            }

            // This is null for any state other than the two handled ones, or when no encrypted
            // storage handler is registered. In that case nothing is cleared or written.
            val source = getSharedPreferences(currentState) ?: run {
                sdkInstance.logger.log {
                    "${TAG}migrateSharedPreferences() : Source Shared preference is null. Skipping migration."
                }
                return
            }
            val destination = StorageProvider.getStorage(context, sdkInstance)
            val entries = source.all

            // The store cleared is picked by name from the state: "pref_moe" for NON_ENCRYPTED and
            // "pref_moe_encrypted" for every other state. This holds even though the ENCRYPTED
            // source itself comes from the encrypted storage handler.
            val sharedPrefToClear = when (currentState) {
                SharedPrefState.NON_ENCRYPTED -> "pref_moe"
                else -> "pref_moe_encrypted"
            }
            CryptoUtils.sharedPreferences(context, sharedPrefToClear).edit().clear().commit()
            for ((key, value) in entries) {
                // Values of any type not listed here are dropped without a log, since the old
                // store has already been cleared.
                when (value) {
                    is Boolean -> {
                        destination.writeBoolean(key, value)
                    }

                    is Float -> {
                        destination.writeFloat(key, value)
                    }

                    is Long -> {
                        // Long and Int writes take the value first and the key second, unlike the
                        // other writers.
                        destination.writeLong(value, key)
                    }

                    is Int -> {
                        destination.writeInt(value, key)
                    }

                    is String -> {
                        destination.writeString(key, value)
                    }

                    is Set<*> -> {
                        // Empty sets are not written at all. The cast assumes every element is a
                        // String and is not checked here.
                        @Suppress("UNCHECKED_CAST")
                        if (value.isNotEmpty()) destination.writeStringSet(key, value as Set<String>)
                    }
                }
            }

            sdkInstance.logger.log {
                "${TAG}migrateSharedPreferences() : Shared Preference migration completed."
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) {
                "${TAG}migrateSharedPreferences() : Shared Preference migration failed."
            }
        }
    }

    /**
     * Retrieves the source shared preferences based on the provided enum state.
     *
     * @param currentState The state of the shared preferences (encrypted or non-encrypted).
     * @return The shared preferences instance or null if it cannot be retrieved.
     */
    fun getSharedPreferences(currentState: SharedPrefState): SharedPreferences? {
        // Returns null either for a state with no matching store or when the encrypted handler is
        // absent.
        val source: SharedPreferences?
        val appMeta = sdkInstance.appMeta
        sdkInstance.logger.log { "${TAG}getSharedPreferences(): $currentState Shared Preference used." }

        when (currentState) {
            SharedPrefState.NON_ENCRYPTED -> {
                source = CryptoUtils.sharedPreferences(context, "pref_moe")
            }

            SharedPrefState.ENCRYPTED -> {
                val encryptedStorageHandler: EncryptedStorageHandler? = EncryptedStorageManager.handler

                // The safe call yields null when EncryptedStorageManager has no handler, for
                // example when the security module is not present.
                source = encryptedStorageHandler?.getEncryptedSharedPreference(context, appMeta)
            }

            else -> {
                sdkInstance.logger.log {
                    "${TAG}getSharedPreferences(): No valid Shared Preference found."
                }
                return null
            }
        }
        return source
    }

    /**
     * Converts a database cursor entry to an Attribute object, decrypting its value.
     *
     * @param cursor The cursor containing the data for an attribute.
     * @return An Attribute object representing the attribute.
     */
    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class)
    fun cursorToAttribute(cursor: Cursor) = Attribute(
        name = cursor.getString(1),
        value = CryptoUtils.decryptString(context, cursor.getString(2), sdkInstance),
        lastTrackedTime = cursor.getLong(3),
        dataType = cursor.getString(4)
    )

    /**
     * Converts a BatchEntity object into a ContentValues object for inserting into the batch data table.
     *
     * @param batchEntity The BatchEntity object to convert.
     * @return A ContentValues object representing the batch entity.
     */
    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class)
    fun batchEntityToValues(batchEntity: BatchEntity) = ContentValues().apply {
        // -1 marks an entity with no row id. The "_id" column is then left out so the database
        // assigns one; otherwise the id read from the source row is kept.
        if (batchEntity.batchId != -1L) put("_id", batchEntity.batchId)
        // The JSON payload is stored as encrypted text. cursorToBatchEntity reverses this and
        // throws JSONException if the decrypted text is not a JSON object.
        put("batch_data", CryptoUtils.encryptString(context, batchEntity.batchData.toString(), sdkInstance))
        put("retry_count", batchEntity.retryCount)
        put("retry_reason", batchEntity.retryReason)
    }

    /**
     * Converts an Attribute object into a ContentValues object for inserting into the attributes table.
     *
     * @param attribute The Attribute object to convert.
     * @return A ContentValues object representing the attribute.
     */
    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class)
    fun attributeToValues(attribute: Attribute): ContentValues {
        // No "_id" is put, because cursorToAttribute does not read column 0. Migrated attribute
        // rows therefore get new row ids.
        val cv = ContentValues()
        cv.put("name", attribute.name)
        cv.put("value", CryptoUtils.encryptString(context, attribute.value, sdkInstance))
        cv.put("last_tracked_time", attribute.lastTrackedTime)
        cv.put("datatype", attribute.dataType)
        return cv
    }

    /**
     * Converts a database cursor entry to a KeyValueEntity object, decrypting its value.
     *
     * @param cursor The cursor containing the data for a key-value entity.
     * @return A KeyValueEntity object representing the key-value entity.
     */
    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class)
    fun cursorToEntity(cursor: Cursor) = KeyValueEntity(
        rowId = cursor.getLong(0),
        key = cursor.getString(1),
        value = CryptoUtils.decryptString(context, cursor.getString(2), sdkInstance),
        timestamp = cursor.getLong(3)
    )

    /**
     * Converts a key-value entity to a ContentValues object for inserting into the key-value table.
     *
     * @param entity The KeyValueEntity object to convert.
     * @return A ContentValues object representing the key-value entity.
     */
    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class)
    fun entityToValues(entity: KeyValueEntity): ContentValues {
        val cv = ContentValues()
        // The same -1 rule as for batches applies: the source row id is kept unless it is -1.
        if (entity.rowId != -1L) cv.put("_id", entity.rowId)
        cv.put("key", entity.key)
        cv.put("value", CryptoUtils.encryptString(context, entity.value, sdkInstance))
        cv.put("timestamp", entity.timestamp)
        return cv
    }

    /**
     * Converts a database cursor entry to a DataPoint object.
     *
     * @param cursor The cursor containing the data for a data point.
     * @return A DataPoint object representing the data point.
     */
    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class)
    fun cursorToDataPoint(cursor: Cursor) = DataPoint(
        rowId = cursor.getLong(0),
        timestamp = cursor.getLong(1),
        details = CryptoUtils.decryptString(context, cursor.getString(2), sdkInstance),
    )

    /**
     * Converts a DataPoint object to a ContentValues object for inserting into the data points table.
     *
     * @param dataPoint The DataPoint object to convert.
     * @return A ContentValues object representing the data point.
     */
    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class)
    fun dataPointToValues(dataPoint: DataPoint) = ContentValues().apply {
        // gtime carries the timestamp as is. Only the details text is encrypted.
        if (dataPoint.rowId != -1L) put("_id", dataPoint.rowId)
        put("gtime", dataPoint.timestamp)
        put("details", CryptoUtils.encryptString(context, dataPoint.details, sdkInstance))
    }

    /**
     * Converts a database cursor entry to a DeviceAttribute object.
     *
     * @param cursor The cursor containing the data for a device attribute.
     * @return A DeviceAttribute object representing the device attribute.
     */
    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class)
    fun cursorToDeviceAttribute(cursor: Cursor) = DeviceAttribute(
        cursor.getString(1),
        CryptoUtils.decryptString(context, cursor.getString(2), sdkInstance)
    )

    /**
     * Converts a DeviceAttribute object to a ContentValues object for inserting into the device attributes table.
     *
     * @param deviceAttribute The DeviceAttribute object to convert.
     * @return A ContentValues object representing the device attribute.
     */
    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class)
    fun deviceAttributeToValues(deviceAttribute: DeviceAttribute): ContentValues {
        // Both casts throw if the name or value is null or not a String. During migration that
        // failure ends the device attribute table only.
        val cv = ContentValues()
        cv.put("attribute_name", deviceAttribute.name as String)
        cv.put("attribute_value", CryptoUtils.encryptString(context, deviceAttribute.value as String, sdkInstance))
        return cv
    }

    /**
     * Converts a database cursor entry to a BatchEntity object.
     *
     * @param cursor The cursor containing the data for a batch entity.
     * @return A BatchEntity object representing the batch entity.
     */
    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class, JSONException::class)
    fun cursorToBatchEntity(cursor: Cursor) =
        with(BatchEntity(
            batchId = cursor.getLong(0),
            batchData = JSONObject(CryptoUtils.decryptString(context, cursor.getString(1), sdkInstance)),
            retryCount = cursor.getInt(2),
            retryReason = cursor.getString(3) ?: "[]"
        )) {
            // Returns the entity unchanged. A null retry reason read from column 3 has already
            // become "[]".
            this
        }

    companion object {
        private const val TAG = "DatabaseMigrator: "

        /**
         * Migrates data from the unencrypted database to the encrypted database.
         *
         * This method handles the migration of key-value pairs, data points, batches, attributes, and other related data
         * within the database. It ensures that data is encrypted where applicable.
         *
         * @param context The application context, used for database operations.
         * @param unencryptedSdkInstance The SDK instance associated with the unencrypted data.
         * @param encryptedSdkInstance The SDK instance associated with the encrypted data.
         * @param unencryptedDbAdapter The helper for accessing the unencrypted database.
         * @param encryptedDbAdapter The helper for accessing the encrypted database.
         */
        @JvmStatic
        fun migrateDatabases(
            context: Context,
            unencryptedSdkInstance: SdkInstance,
            encryptedSdkInstance: SdkInstance,
            unencryptedDbAdapter: DatabaseHelper,
            encryptedDbAdapter: DatabaseHelper,
        ) {
            // Two migrators are needed. Each row is decrypted with the unencrypted instance's
            // settings and re-encrypted with the encrypted instance's settings, so swapping them
            // would write values under the wrong keys.
            val encryptedDatabaseMigrator = DatabaseMigrator(context, encryptedSdkInstance)
            val unencryptedDatabaseMigrator = DatabaseMigrator(context, unencryptedSdkInstance)

            var cursor: Cursor? = null
            // Every table is copied in its own try block. A failure stops only the rest of that
            // table, keeps the rows already inserted, and lets the following tables run.
            try {
                encryptedSdkInstance.logger.log { "${TAG}migrateDatabases() : Migration of Attribute cache table to encrypted starting" }
                cursor = unencryptedDbAdapter.query(
                    "ATTRIBUTE_CACHE",
                    QueryParams(DbSchema.PROJECTION_ATTRIBUTE_CACHE, null)
                )
                // moveToFirst is false for an empty table, so nothing is inserted. The do/while
                // then runs once per row with no skipped first row.
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        encryptedDbAdapter.insert(
                            "ATTRIBUTE_CACHE",
                            encryptedDatabaseMigrator.attributeToValues(unencryptedDatabaseMigrator.cursorToAttribute(cursor))
                        )
                    } while (cursor.moveToNext())
                }
                encryptedSdkInstance.logger.log { "${TAG}migrateDatabases() : Migration of Attribute cache table to encrypted completed" }
            } catch (t: Throwable) {
                encryptedSdkInstance.logger.log(1, t) { "${TAG}migrateDatabases() : Migration of Attribute cache table to encrypted failed" }
            } finally {
                encryptedSdkInstance.logger.log { "${TAG}migrateDatabases() : Closing Attribute cache table cursor" }
                // Closing in finally releases the cursor even when a conversion or insert throws
                // mid-table.
                cursor?.close()
            }
            var cursor1: Cursor? = null
            try {
                encryptedSdkInstance.logger.log { "${TAG}migrateDatabases() : Migration of Key Value store table to encrypted starting" }
                cursor1 = unencryptedDbAdapter.query(
                    "KEY_VALUE_STORE",
                    QueryParams(DbSchema.PROJECTION_KEY_VALUE_STORE, null)
                )
                // The rows carry their source "_id" unless it is -1, so the target table must not
                // already hold those ids.
                if (cursor1 != null && cursor1.moveToFirst()) {
                    do {
                        encryptedDbAdapter.insert(
                            "KEY_VALUE_STORE",
                            encryptedDatabaseMigrator.entityToValues(unencryptedDatabaseMigrator.cursorToEntity(cursor1))
                        )
                    } while (cursor1.moveToNext())
                }
                encryptedSdkInstance.logger.log { "${TAG}migrateDatabases() : Migration of Key Value store table to encrypted completed" }
            } catch (t: Throwable) {
                encryptedSdkInstance.logger.log(1, t) { "${TAG}migrateDatabases() : Migration of Key Value store table to encrypted failed" }
            } finally {
                cursor1?.close()
            }


            var cursor2: Cursor? = null
            try {
                encryptedSdkInstance.logger.log { "${TAG}migrateDatabases() : Migration of Data points table to encrypted starting" }
                cursor2 = unencryptedDbAdapter.query(
                    "DATAPOINTS",
                    QueryParams(DbSchema.PROJECTION_DATAPOINTS, null)
                )
                if (cursor2 != null && cursor2.moveToFirst()) {
                    do {
                        encryptedDbAdapter.insert(
                            "DATAPOINTS",
                            encryptedDatabaseMigrator.dataPointToValues(unencryptedDatabaseMigrator.cursorToDataPoint(cursor2))
                        )
                    } while (cursor2.moveToNext())
                }
                encryptedSdkInstance.logger.log { "${TAG}migrateDatabases() : Migration of Data points table to encrypted completed" }
            } catch (t: Throwable) {
                encryptedSdkInstance.logger.log(1, t) { "${TAG}migrateDatabases() : Migration of Data points table to encrypted failed" }
            } finally {
                cursor2?.close()
            }

            var cursor3: Cursor? = null
            try {
                encryptedSdkInstance.logger.log { "${TAG}migrateDatabases() : Migration of Batch data table to encrypted starting" }
                cursor3 = unencryptedDbAdapter.query(
                    "BATCH_DATA",
                    QueryParams(DbSchema.PROJECTION_BATCH_DATA, null)
                )
                // A row whose batch data cannot be decrypted or parsed ends the batch migration at
                // that row. Earlier batches stay inserted.
                if (cursor3 != null && cursor3.moveToFirst()) {
                    do {
                        encryptedDbAdapter.insert(
                            "BATCH_DATA",
                            encryptedDatabaseMigrator.batchEntityToValues(unencryptedDatabaseMigrator.cursorToBatchEntity(cursor3))
                        )
                    } while (cursor3.moveToNext())
                }
                encryptedSdkInstance.logger.log { "${TAG}migrateDatabases() : Migration of Batch data table to encrypted completed" }
            } catch (t: Throwable) {
                encryptedSdkInstance.logger.log(1, t) { "${TAG}migrateDatabases() : Migration of Batch data table to encrypted failed" }
            } finally {
                cursor3?.close()
            }

            var cursor4: Cursor? = null
            try {
                encryptedSdkInstance.logger.log { "${TAG}migrateDatabases() : Migration of Device Attributes table to encrypted starting" }
                cursor4 = unencryptedDbAdapter.query(
                    "USERATTRIBUTES",
                    QueryParams(DbSchema.PROJECTION_USER_ATTRIBUTES, null)
                )
                if (cursor4 != null && cursor4.moveToFirst()) {
                    do {
                        encryptedDbAdapter.insert(
                            "USERATTRIBUTES",
                            encryptedDatabaseMigrator.deviceAttributeToValues(unencryptedDatabaseMigrator.cursorToDeviceAttribute(cursor4))
                        )
                    } while (cursor4.moveToNext())
                }
                encryptedSdkInstance.logger.log { "${TAG}migrateDatabases() : Migration of Device Attributes table to encrypted completed" }
            } catch (t: Throwable) {
                encryptedSdkInstance.logger.log(1, t) { "${TAG}migrateDatabases() : Migration of Device Attributes table to encrypted failed" }
            } finally {
                cursor4?.close()
            }

            // In-app tables are only migrated when the in-app module is present
            if (InAppManager.inAppHandler != null) {
                // The in-app marshallers are split by instance in the same way as the database
                // migrators: read with the unencrypted one, write with the encrypted one.
                val unencryptedInAppMarshaller = InAppMarshaller(context, unencryptedSdkInstance)
                val encryptedInAppMarshaller = InAppMarshaller(context, encryptedSdkInstance)

                var campaignCursor: Cursor? = null
                try {
                    encryptedSdkInstance.logger.log { "${TAG}migrateDatabases() : Migration of InApp campaign table to encrypted starting" }
                    campaignCursor = unencryptedDbAdapter.query(
                        "INAPP_V3",
                        QueryParams(DbSchema.PROJECTION_INAPP_V3, null)
                    )
                    if (campaignCursor != null && campaignCursor.moveToFirst()) {
                        do {
                            encryptedDbAdapter.insert(
                                "INAPP_V3",
                                encryptedInAppMarshaller.campaignEntityToValues(
                                    unencryptedInAppMarshaller.cursorToCampaignEntity(campaignCursor)
                                )
                            )
                        } while (campaignCursor.moveToNext())
                    }
                    encryptedSdkInstance.logger.log { "${TAG}migrateDatabases() : Migration of InApp campaign table to encrypted completed" }
                } catch (t: Throwable) {
                    encryptedSdkInstance.logger.log(1, t) { "${TAG}migrateDatabases() : Migration of InApp campaign table to encrypted failed" }
                } finally {
                    campaignCursor?.close()
                }

                var statsCursor: Cursor? = null
                try {
                    encryptedSdkInstance.logger.log { "${TAG}migrateDatabases() : Migration of InApp stats table to encrypted starting" }
                    statsCursor = unencryptedDbAdapter.query(
                        "INAPP_STATS",
                        QueryParams(DbSchema.PROJECTION_INAPP_STATS, null)
                    )
                    if (statsCursor != null && statsCursor.moveToFirst()) {
                        do {
                            encryptedDbAdapter.insert(
                                "INAPP_STATS",
                                encryptedInAppMarshaller.statModelToValues(
                                    unencryptedInAppMarshaller.cursorToStatModel(statsCursor)
                                )
                            )
                        } while (statsCursor.moveToNext())
                    }
                    encryptedSdkInstance.logger.log { "${TAG}migrateDatabases() : Migration of InApp stats table to encrypted completed" }
                } catch (t: Throwable) {
                    encryptedSdkInstance.logger.log(1, t) { "${TAG}migrateDatabases() : Migration of InApp stats table to encrypted failed" }
                } finally {
                    statsCursor?.close()
                }
            }

            // The push module copies its own tables through this callback. When the handler is
            // null, that step is skipped with no log.
            val pushManager: PushBaseHandler? = PushManager.b
            pushManager?.onDatabaseMigration(
                context,
                unencryptedSdkInstance,
                encryptedSdkInstance,
                unencryptedDbAdapter,
                encryptedDbAdapter
            )

            encryptedSdkInstance.logger.log { "${TAG}migrateDatabases() : Checking trigger evaluator for migration" }
            // The triggered campaign paths table is copied only when a trigger evaluator instance
            // is available.
            val trackingHandler: MeasurementApiStub? = TriggerEvaluatorLoader.getTriggerEvaluatorInstance
            if (trackingHandler != null) {
                val triggerCampaignDatabaseMigrator = LanguageWordsDataStore(
                    context, unencryptedSdkInstance, encryptedSdkInstance, unencryptedDbAdapter, encryptedDbAdapter
                )

                var cursor5: Cursor? = null
                try {
                    encryptedSdkInstance.logger.log { "${TAG}migrateTriggeredCampaignTable() : Migration starting" }
                    cursor5 = unencryptedDbAdapter.query(
                        "TRIGGERED_CAMPAIGN_PATHS",
                        QueryParams(DbSchema.PROJECTION_TRIGGERED_CAMPAIGN_PATHS, null)
                    )
                    if (cursor5 != null && cursor5.moveToFirst()) {
                        do {
                            // These casts throw ClassCastException if the store holds other types.
                            // The catch below logs that as a failed migration of this table.
                            val entity = (triggerCampaignDatabaseMigrator.unencryptedMarshaller as TriggerCampaignMarshaller)
                                .cursorToTriggerCampaignEntity(cursor5)
                            (triggerCampaignDatabaseMigrator.encryptedDbAdapter as DatabaseHelper).insert(
                                "TRIGGERED_CAMPAIGN_PATHS",
                                (triggerCampaignDatabaseMigrator.encryptedMarshaller as TriggerCampaignMarshaller).entityToValues(entity)
                            )
                        } while (cursor5.moveToNext())
                    }
                    encryptedSdkInstance.logger.log { "${TAG}migrateTriggeredCampaignTable() : Migration completed" }
                } catch (t: Throwable) {
                    encryptedSdkInstance.logger.log(1, t) {
                        "${TAG}migrateTriggeredCampaignTable() : Migration failed"
                    }
                } finally {
                    cursor5?.close()
                }
            }
        }
    }
}
