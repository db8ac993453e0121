/*
 * Converts campaign data between push payload bundles, JSON, database rows and entities,
 * encrypting stored payload text through CryptoUtils, and runs storage encryption upgrades and
 * teardown. Writes go through toContentValues, which encrypts the payload; reads go through
 * toTemplateEntity or toCampaignPayload, which decrypt, and toCampaignPayload rebuilds a Bundle
 * with toBundle before parsing it. Most conversion methods catch failures, log them and return
 * null or a partly filled result instead of throwing. deleteStorage and storeEncryptionState work
 * with per-app preference state that SecurePreferenceFactory holds, keyed by the app id.
 */
package core.encryption

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import attributes.DeviceAttributeHandler
import com.moengage.core.internal.exception.CryptographyFailedException
import com.moengage.core.internal.exception.SecurityModuleMissingException
import config.RetryPolicy
import config.SyncPolicy
import database.DatabaseHelper
import app.database.DatabaseOpenHelper
import diagnostics.LogMessageLambda
import app.gifting.cities.DispatchLambda
import entity.CampaignEntity
import entity.TemplateCampaignEntity as KeyValueEntity
import logging.Logger as Logger2
import logging.Logger as GlobalLogger
import messages.CampaignLogMessages
import app.storage.migration.DatabaseMigrator
import org.json.JSONException
import org.json.JSONObject
import push.CampaignPayload
import sdk.SdkInstance
import security.CryptoUtils
import sdkinit.InitConfig as SdkConfig
import storage.SharedPrefState
import storage.StorageEncryptionState

class CampaignDao(
    val context: Context,
    val sdkInstance: SdkInstance,
    variant: Int,
) {
    companion object {
        /**
         * Copies every bundle key into a JSONObject and keeps its text as the entity payload; a
         * key whose value put rejects is logged and left out, so the other keys are still saved.
         */
        @JvmStatic
        fun toCampaignEntity(campaignPayload: CampaignPayload): CampaignEntity {
            val campaignId = campaignPayload.campaignId
            val campaignMeta = campaignPayload.meta
            val campaignAttributes = campaignPayload.payload
            // Bundle.getLong yields 0 when the key is absent, so a payload without a received time
            // produces an entity with time 0.
            val messageReceivedTime = campaignAttributes.getLong("MOE_MSG_RECEIVED_TIME")
            val payloadJson = JSONObject()
            for (key in campaignAttributes.keySet()) {
                try {
                    payloadJson.put(key, campaignAttributes.get(key))
                } catch (e: Throwable) {
                    GlobalLogger.print(1, e, null, CampaignLogMessages.bundleConversionError, 4)
                }
            }
            val payloader = payloadJson.toString()
            return CampaignEntity(
                messageReceivedTime, campaignPayload.expiryTime, campaignId, campaignMeta.name, payloader)
        }
    }

    /**
     * The database is upgraded before the preferences inside one try block, so if the database
     * step throws, the preference step is skipped; the error is logged, not rethrown.
     */
    fun upgradeStorage(
        context: Context,
        sdkInstance: SdkInstance,
        sharedPrefState: SharedPrefState,
    ) {
        Logger2.print(sdkInstance.logger, 0, null, null, DispatchLambda(24, this, sharedPrefState), 7)
        try {
            Logger2.print(sdkInstance.logger, 0, null, null, AppComponent.upgradeStartMessage, 7)
            CryptoUtils.upgradeDatabase(context, sdkInstance)
            CryptoUtils.upgradePreferences(context, sdkInstance)
            Logger2.print(sdkInstance.logger, 0, null, null, AppComponent.upgradeCompleteMessage, 7)
        } catch (e: Throwable) {
            Logger2.print(sdkInstance.logger, 1, e, null, AppComponent.upgradeFailedMessage, 4)
        }
    }

    /**
     * An id of -1 marks an entity not yet stored, so no _id is written for it. Errors from
     * encryptData are not caught here and reach the caller, as the annotation declares.
     */
    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class)
    fun toContentValues(templateCampaignEntity: KeyValueEntity): ContentValues {
        return android.content.ContentValues()
            .apply {
                val dbId = templateCampaignEntity.id
                if (dbId != -1L) {
                    put("_id", dbId)
                }
                val campaignPayload = templateCampaignEntity.payload
                val jsonString = CryptoUtils.encryptData(context, campaignPayload, sdkInstance)
                put("campaign_payload", jsonString)
                put("expiry_time", templateCampaignEntity.expiryTime)
                put("campaign_id", templateCampaignEntity.campaignId)
            }
    }

    /**
     * Reads columns by position, not by name, so it depends on the query's column order: column 0
     * is the id, and column 2 goes through decryptData, the counterpart of the encryption in
     * toContentValues. Any failure, decryption included, is logged and gives null.
     */
    fun toTemplateEntity(cursor: Cursor): KeyValueEntity? {
        return try {
            val dbId = cursor.getLong(0)
            KeyValueEntity(
                dbId,
                cursor.getString(1),
                cursor.getLong(3),
                CryptoUtils.decryptData(
                    context, cursor.getString(2), sdkInstance),
            )
        } catch (e: Throwable) {
            Logger2.print(sdkInstance.logger, 1, e, null, LogMessageLambda(this, 0), 4)
            null
        }
    }

    /**
     * Copies only String, Int, Boolean, Double, Float, Long and nested JSONObject values,
     * recursing for nested objects; other values such as arrays or JSON null are dropped without a
     * log. For {"a":"x","b":[1]} the bundle holds only a. A JSONException ends the loop and
     * returns what was copied so far.
     */
    fun toBundle(jsonObject: JSONObject): Bundle {
        val bundle = Bundle()
        try {
            val jsonKeys = jsonObject.keys()

            while (jsonKeys.hasNext()) {
                val key = jsonKeys.next()
                when (val value = jsonObject.get(key)) {
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Long -> bundle.putLong(key, value)
                    is JSONObject -> bundle.putBundle(key, toBundle(value))
                }
            }
        } catch (e: JSONException) {
            GlobalLogger.print(1, e, null, LogMessageLambda(this, 1), 4)
        }
        return bundle
    }

    fun toCampaignPayload(cursor: Cursor): CampaignPayload? {
        try {
            // getColumnIndex returns -1 when the column is missing, which leads to a null result;
            // decryption, JSON parsing or payload parsing errors are logged and also give null.
            val columnIndex = cursor.getColumnIndex("campaign_payload")
            if (columnIndex != -1) {
                val encryptedPayload = cursor.getString(columnIndex)
                val payloadJson =
                    CryptoUtils.decryptData(
                        context, encryptedPayload, sdkInstance,
                    )
                val campaignBundle = toBundle(JSONObject(payloadJson))
                val campaignMeta =
                    DeviceAttributeHandler(sdkInstance, 3).parseCampaignPayload(campaignBundle)
                return campaignMeta
            }
        } catch (e: Exception) {
            GlobalLogger.print(1, e, null, LogMessageLambda(this, 2), 4)
        }
        return null
    }

    /**
     * Switches shared preferences to the non-encrypted state, migrates the stored data
     * and deletes the MOEInteractions database.
     */
    fun deleteStorage(context: Context, sdkInstance: SdkInstance) {
        Logger2.print(sdkInstance.logger, 0, null, null, {
            "Core_EncryptionHandler onStorageEncryptionEnabled() : " +
                "Storage Encryption is enabled, will encrypt stored data"
        }, 7)
        val migrator = DatabaseMigrator(context, sdkInstance)

        // Switch the shared preference state to non-encrypted
        val nonEncrypted = SharedPrefState.NON_ENCRYPTED
        Logger2.print(sdkInstance.logger, 0, null, null, AppComponent(migrator, 14), 7)
        // The shared preference migration runs before the try block, so an exception here reaches
        // the caller and the database work below never runs.
        migrator.migrateSharedPreferences(nonEncrypted)

        try {
            Logger2.print(sdkInstance.logger, 0, null, null, AppComponent(migrator, 16), 7)

            // Migrate the data between the two database instances, then delete the MOEInteractions database
            val migrationInstanceConfig =
                SdkConfig(sdkInstance.instanceMeta.appId).run {
                    // The copied config keeps the app id and network config but takes a retry
                    // policy built from SyncPolicy(false); it backs a second SdkInstance that
                    // shares instance meta and remote config with the original.
                    retryPolicy =
                        RetryPolicy(SyncPolicy(false))
                    networkConfig = sdkInstance.initConfig.networkConfig
                    this
                }
            val instance = SdkInstance(
                sdkInstance.instanceMeta, migrationInstanceConfig, sdkInstance.remoteConfig)
            val metaDatabaseHelper = DatabaseHelper(context, instance)
            val dataDatabaseHelper = DatabaseHelper(context, sdkInstance)
            DatabaseMigrator.migrateDatabases(
                context, instance, sdkInstance, metaDatabaseHelper, dataDatabaseHelper)

            (metaDatabaseHelper.dbAdapter.openHelper as DatabaseOpenHelper).writableDatabase.close()
            (dataDatabaseHelper.dbAdapter.openHelper as DatabaseOpenHelper).writableDatabase.close()
            // Both helpers' writable databases are closed first, so neither helper still holds a
            // connection when the file is deleted.
            context.deleteDatabase("MOEInteractions")
            Logger2.print(sdkInstance.logger, 0, null, null, AppComponent(migrator, 17), 7)
        } catch (e: Throwable) {
            Logger2.print(sdkInstance.logger, 1, e, null, AppComponent(migrator, 18), 4)
        }
        // Runs whether or not the migration succeeded; removing this app id's entry under the
        // class lock means the cache no longer holds the entry made before the state change.
        synchronized(SecurePreferenceFactory::class.java) {
            SecurePreferenceFactory.instanceCache.remove(migrator.sdkInstance.instanceMeta.appId)
        }
        Logger2.print(migrator.sdkInstance.logger, 0, null, null, AppComponent(migrator, 15), 7)
    }

    fun storeEncryptionState(
        storageEncryptionState: StorageEncryptionState,
        sharedPrefState: SharedPrefState,
    ) {
        Logger2.print(
            sdkInstance.logger,
            0,
            null,
            null,
            { "Core_EncryptionHandler storeCurrentState(): " },
            7,
        )
        SecurePreferenceFactory.initialise()
        val coreCache = SecurePreferenceFactory.getPreferences(context)
        val key = "is_storage_encryption_enabled" + sdkInstance.instanceMeta.appId
        // The state is stored as its enum ordinal under the prefix plus app id, e.g. app id A1
        // gives is_storage_encryption_enabledA1; reordering the StorageEncryptionState constants
        // would change what stored numbers mean.
        coreCache.putInt(storageEncryptionState.ordinal, key)

        val sharedPrefKey = "core_moengage_pref_state" + sdkInstance.instanceMeta.appId
        val securePrefs = SecurePreferenceFactory.getPreferences(context)
        // The preference state is stored by enum name, so renaming a SharedPrefState constant
        // would make earlier stored names differ from the new constant names.
        securePrefs.putString(sharedPrefKey, sharedPrefState.name)
    }
}
