package core.encryption

import app.storage.migration.DatabaseMigrator

/**
 * Log text of CampaignDao's storage steps. An instance gives the text of one step of the switch to
 * encrypted storage (deleteStorage), chosen by kind; owner is the migrator of that switch. The
 * companion holds the texts of the storage upgrade (upgradeStorage).
 */
class AppComponent(
    val owner: DatabaseMigrator,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Kinds outside 14..17 give the failure text.
        return when (kind) {
            14 -> "Core_EncryptionHandler onStorageEncryptionEnabled() : migrating shared preferences"
            15 -> "Core_EncryptionHandler onStorageEncryptionEnabled() : completed"
            16 -> "Core_EncryptionHandler onStorageEncryptionEnabled() : migrating the database"
            17 -> "Core_EncryptionHandler onStorageEncryptionEnabled() : database migration completed"
            else -> "Core_EncryptionHandler onStorageEncryptionEnabled() : database migration failed"
        }
    }

    companion object {
        @JvmField
        val upgradeStartMessage: () -> Any = { "Core_EncryptionHandler upgradeStorage() : upgrading database and shared preferences" }

        @JvmField
        val upgradeCompleteMessage: () -> Any = { "Core_EncryptionHandler upgradeStorage() : upgrade completed" }

        @JvmField
        val upgradeFailedMessage: () -> Any = { "Core_EncryptionHandler upgradeStorage() : upgrade failed" }
    }
}
